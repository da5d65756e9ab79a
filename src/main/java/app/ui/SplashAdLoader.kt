package app.ui

import J0.g_2
import J0.p_2
import U0.f
import a1.r_2
import ads.AppOpenLoadListener
import com.easy.app.uninstaller.app.remover.app.SplashActivity
import com.easy.app.uninstaller.app.remover.app.ads.AppOpenManager
import com.google.android.gms.internal.ads.K7
import com.google.android.gms.internal.ads.l8
import com.google.android.gms.internal.ads.q6
import java.util.Date
import w1.v_2

/**
 * Once consent allows ads, hands [activity] to the [AppOpenManager] and starts an app-open ad load
 * when none is loading and no fresh one is cached.
 */
class SplashAdLoader(private val activity: SplashActivity) {

    fun loadAppOpenAd() {
        val splash = activity
        val canRequestAds = splash.consentInformation.a()

        // Without consent to request ads nothing runs, and currentActivity keeps its earlier
        // value.
        if (canRequestAds) {
            val application = splash.application
            val appOpenManager = application as AppOpenManager
            appOpenManager.currentActivity = splash

            // Load only when nothing is loading and there is no cached ad or it is at least four hours old.
            if (!appOpenManager.isLoading && (appOpenManager.appOpenAd == null || Date().time - appOpenManager.loadTime >= 14400000L)) {
                // Set before the request is issued, so a second call during the load skips it. The
                // age limit above is 14400000 ms = 4 × 60 × 60 × 1000, four hours.
                appOpenManager.isLoading = true

                val builder = g_2(11)
                val adRequest = f(builder)

                val string = splash.getString(2131755042)

                val loadCallback = AppOpenLoadListener(appOpenManager, splash, splash)

                v_2.f(string, "adUnitId cannot be null.")
                v_2.c("#008 Must be called on the main UI thread.")

                K7.a(splash)

                if (l8.d.s() as Boolean && (r_2.d.c.a(K7.La) as Boolean)) {
                    e1.c.b.execute(p_2(splash, string, adRequest, loadCallback, 1, false))
                } else {
                    q6(splash, string, adRequest.a, 3, loadCallback).a()
                }
            }

            // Runs whenever ads may be requested, whether or not a load started above.
            D1.h_2.z(splash)
        }
    }
}
