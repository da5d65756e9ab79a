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
        val canRequestAds = activity.consentInformation.canRequestAds()

        // Without consent to request ads nothing runs, and currentActivity keeps its earlier
        // value.
        if (canRequestAds) {
            val appOpenManager = activity.application as AppOpenManager
            appOpenManager.currentActivity = activity

            // Load only when nothing is loading and there is no cached ad or it is at least four hours old.
            if (!appOpenManager.isLoading && (appOpenManager.appOpenAd == null || Date().time - appOpenManager.loadTime >= 14400000L)) {
                // Set before the request is issued, so a second call during the load skips it. The
                // age limit above is 14400000 ms = 4 × 60 × 60 × 1000, four hours.
                appOpenManager.isLoading = true

                val adRequest = AdLoadRequest(AdConfig(11))

                val adUnitId = activity.getString(R.string.app_open_ad_unit)

                val loadCallback = AppOpenLoadListener(appOpenManager, activity, activity)

                adRequest.load(activity, adUnitId, loadCallback)
            }

            // Runs whenever ads may be requested, whether or not a load started above.
            InterstitialPreloader.preload(activity)
        }
    }
}
