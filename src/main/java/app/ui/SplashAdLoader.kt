package app.ui

import adconfig.AdConfig
import ads.AdLoadRequest
import ads.AppOpenLoadListener
import com.easy.app.uninstaller.app.remover.app.R
import com.easy.app.uninstaller.app.remover.app.SplashActivity
import com.easy.app.uninstaller.app.remover.app.ads.AppOpenManager
import java.util.Date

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

                val builder = AdConfig(11)
                val adRequest = AdLoadRequest(builder)

                val string = splash.getString(R.string.app_open_ad_unit)

                val loadCallback = AppOpenLoadListener(appOpenManager, splash, splash)

                adRequest.load(splash, string, loadCallback)
            }

            // Runs whenever ads may be requested, whether or not a load started above.
            D1.h_2.z(splash)
        }
    }
}
