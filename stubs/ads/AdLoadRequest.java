package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adconfig.AdConfig;
import adloading.LoadCallbackBase;

/**
 * Stand-in for the ad SDK's ad request; the ad service is not rebuilt. A load fetches nothing and
 * answers on the main looper with a stand-in full-screen ad.
 */
public class AdLoadRequest {
    public AdLoadRequest(AdConfig config) {
    }

    public void load(Context context, String adUnitId, LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new LoadedInterstitial()));
    }
}
