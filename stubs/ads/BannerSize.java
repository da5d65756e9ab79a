package ads;

/**
 * Stand-in for the ad SDK's banner size, in dp; the ad service is not rebuilt.
 */
public class BannerSize {
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean anchored;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
