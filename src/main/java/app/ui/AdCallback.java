package app.ui;

import com.easy.app.uninstaller.app.remover.app.MainActivity;
import com.easy.app.uninstaller.app.remover.app.SplashActivity;

import ads.LoadedInterstitial;
import kotlin.jvm.functions.Function0;

/**
 * Runs the gated action once the shown interstitial closes; the shown ad is not kept.
 */
public final class AdCallback implements LoadedInterstitial.Callback {
    public final Function0<Object> action;

    public AdCallback(MainActivity activity, Function0<Object> action) {
        this.action = action;
    }

    @Override // ads.LoadedInterstitial.Callback
    public final void onAdDismissedFullScreenContent() {
        SplashActivity.interstitialAd = null;
        action.invoke();
    }
}
