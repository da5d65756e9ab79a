package ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner view; the ad service is not rebuilt.
 */
public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
