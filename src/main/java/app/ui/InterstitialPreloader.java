package app.ui;

import android.content.Context;

import com.easy.app.uninstaller.app.remover.app.R;

import adconfig.AdConfig;
import ads.AdLoadRequest;

/**
 * Preloads the interstitial that the main screen's gated actions show.
 */
public final class InterstitialPreloader {
    public static void preload(Context context) {
        new AdLoadRequest(new AdConfig(11)).load(context, context.getString(R.string.interstitial_ad_unit),
                new InterstitialLoadCallback());
    }
}
