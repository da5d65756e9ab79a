package aderrors;

/**
 * Stand-in for the ad SDK's load error; the ad service is not rebuilt.
 */
public class AdLoadFailure {
    private final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
