package com.easy.app.uninstaller.app.remover.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashAdLoader;
import app.ui.SplashDelayRunner;
import ads.LoadedInterstitial;
import consent.ConsentStatus;
import defaults.Defaults;

/**
 * Launcher: shows the splash, starts the ad loads that consent allows and opens the main screen
 * after a fixed delay.
 */
public final class SplashActivity extends AppCompatActivity {

    /** The preloaded interstitial shared with the main screen, or null. */
    public static LoadedInterstitial interstitialAd;

    public ConsentStatus consentInformation;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash);
        this.consentInformation = Defaults.current;
        new SplashAdLoader(this).loadAppOpenAd();
        new SplashDelayRunner(this).scheduleLaunch();
    }
}
