package adconfig;

/**
 * Stand-in for the ad SDK's request builder; the ad service is not rebuilt.
 */
public class AdConfig {
    public AdConfig(int flags) {
    }
}
