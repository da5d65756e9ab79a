/*
 * Robolectric tests of the ad flow, run against a seeded device. They cover the splash loading an
 * app-open ad and an interstitial when consent allows, and the rules that skip an app-open load.
 * They also check that failed loads reset state, that the interstitial gates the filter button's
 * dialog, and that the banner is sized from screen width. The application object and the static
 * SplashActivity.interstitialAd carry state between tests, so setUp resets the static and teardown
 * restores consent.
 */
package com.easy.app.uninstaller.app.remover.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Date;

import com.easy.app.uninstaller.app.remover.app.ads.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import aderrors.AdLoadFailure;
import ads.AppOpenLoadListener;
import ads.BannerAdView;
import ads.LoadedInterstitial;
import app.ui.InterstitialLoadCallback;
import defaults.Defaults;
import layouts.MainContentBinding;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000. The skip test places an ad's
     * load time on either side of this age.
     */
    private static final long FOUR_HOURS = 14_400_000L;
    private AppOpenManager manager;

    @Before
    public void setUp() throws Exception {
        // Installs the sample apps and storage stats before each test.
        Device.seed();
        SplashActivity.interstitialAd = null;
        // The cast fails unless the test application is an AppOpenManager.
        manager = (AppOpenManager) RuntimeEnvironment.getApplication();
    }

    @After
    public void restoreConsent() {
        // Consent is a shared static default that withoutConsentNothingLoads turns off, so it must
        // be set back for later tests.
        Defaults.current.canRequestAds = true;
    }

    private SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle runs only tasks already due, so the splash's delayed launch of the main screen does
        // not fire here.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void splashLoadsAppOpenAdAndInterstitial() {
        SplashActivity splash = splash();
        assertSame(splash, manager.currentActivity);
        assertFalse(manager.isLoading);
        assertNotNull(manager.appOpenAd);
        // The load time must fall within the last minute.
        assertTrue(new Date().getTime() - manager.loadTime < 60_000);
        assertNotNull(SplashActivity.interstitialAd);
    }

    @Test
    public void withoutConsentNothingLoads() {
        Defaults.current.canRequestAds = false;
        splash();
        // With no consent, even the current activity stays unset.
        assertNull(manager.currentActivity);
        assertNull(manager.appOpenAd);
        assertNull(SplashActivity.interstitialAd);
    }

    @Test
    public void loadUnderWayOrFreshAdSkipsTheLoad() {
        // A load already under way skips the app-open load, but the interstitial still loads.
        manager.isLoading = true;
        splash();
        assertNull(manager.appOpenAd);
        assertNotNull(SplashActivity.interstitialAd);

        Object held = new Object();
        manager.isLoading = false;
        manager.appOpenAd = held;
        // The ad is one minute younger than four hours, so it counts as fresh and stays the same
        // object.
        manager.loadTime = new Date().getTime() - FOUR_HOURS + 60_000;
        splash();
        assertSame(held, manager.appOpenAd);
        // At exactly four hours old, the ad is replaced by a new load.
        manager.loadTime = new Date().getTime() - FOUR_HOURS;
        splash();
        assertNotSame(held, manager.appOpenAd);
    }

    @Test
    public void failedLoadsClearState() {
        manager.isLoading = true;
        // The listener's constructor keeps only the manager, so null activity and context are fine
        // here.
        new AppOpenLoadListener(manager, null, null).onAdFailedToLoad(new AdLoadFailure("no fill"));
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
        SplashActivity.interstitialAd = new LoadedInterstitial();
        // A failed interstitial load leaves no shared interstitial behind.
        new InterstitialLoadCallback().onAdFailedToLoad(new AdLoadFailure("no fill"));
        assertNull(SplashActivity.interstitialAd);
    }

    @Test
    public void interstitialGateRunsTheActionWhenTheAdCloses() throws Exception {
        MainActivity main = Device.start();
        MainContentBinding content = main.getBinding().content;
        assertNotNull(SplashActivity.interstitialAd);
        content.filterButton.performClick();
        // The click does not open the dialog synchronously; the ad is shown first.
        assertNull(main.dialog);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the gated dialog is open and the shared ad has been cleared,
        // which matches AdCallback's dismiss path.
        assertTrue(main.getDialog().isShowing());
        assertNull(SplashActivity.interstitialAd);

        content.actionCard.performClick();
        assertEquals("Please select app first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w392dp-h873dp")
    public void bannerSizedFromScreenWidth() throws Exception {
        MainActivity main = Device.start();
        // The banner is the first child of the ad container.
        BannerAdView banner = (BannerAdView) main.getBinding().content.adContainer.getChildAt(0);
        assertEquals(main.getString(R.string.banner_ad_unit), banner.adUnitId);
        assertEquals(392, banner.adSize.width);
        // 61 is the height the banner size gives for a 392dp width.
        assertEquals(61, banner.adSize.height);
        assertTrue(banner.adSize.anchored);
        assertNotNull(banner.request);
    }
}
