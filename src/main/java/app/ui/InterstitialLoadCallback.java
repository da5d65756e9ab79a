/*
 * Receives the result of an interstitial ad load and publishes it through the static
 * SplashActivity.interstitialAd field. A loaded ad is stored there, while a failure logs the error
 * and sets the field to null so no earlier ad is left in place.
 */
package app.ui;

import android.util.Log;

import com.easy.app.uninstaller.app.remover.app.SplashActivity;

import adloading.LoadCallbackBase;
import aderrors.AdLoadFailure;
import ads.LoadedInterstitial;

public final class InterstitialLoadCallback extends LoadCallbackBase {
    @Override // adloading.LoadCallbackBase
    public final void onAdFailedToLoad(AdLoadFailure failure) {
        Log.d("TAG", failure.toString());
        SplashActivity.interstitialAd = null;
    }

    @Override // adloading.LoadCallbackBase
    public final void onAdLoaded(Object loaded) {
        // The base callback passes the result as Object, so it is cast to the ad type before
        // storing.
        LoadedInterstitial interstitialAd = (LoadedInterstitial) loaded;
        Log.d("TAG", "Ad was loaded.");
        SplashActivity.interstitialAd = interstitialAd;
    }
}
