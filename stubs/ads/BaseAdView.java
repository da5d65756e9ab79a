package ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view; the ad service is not rebuilt. It shows nothing and keeps
 * what it was given.
 */
public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdLoadRequest request;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }
}
