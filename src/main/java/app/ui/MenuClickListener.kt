package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import com.easy.app.uninstaller.app.remover.app.MainActivity
import com.easy.app.uninstaller.app.remover.app.R
import com.easy.app.uninstaller.app.remover.app.SplashActivity
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel
import sorting.SortComparator

/**
 * Click handler for [MainActivity]: [action] selects the sort order, drawer entry, search-bar toggle
 * or ad-gated action to run.
 */
internal class MenuClickListener(
    private val activity: MainActivity,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Ignores the app argument and always builds the handler for action 12, which dismisses the
     * dialog and runs MainActivityAction 2.
     */
    constructor(activity: MainActivity, app: AppModel) : this(activity, 12)

    /**
     * Sort keys passed to SortComparator. They do not equal the action numbers in onClick: action
     * 1 sorts with SORT_NAME_DESC, and name ascending is reached only through the else branch.
     */
    companion object {
        const val SORT_NAME_ASC = 1
        const val SORT_NAME_DESC = 2
        const val SORT_DATE_NEWEST = 3
        const val SORT_DATE_OLDEST = 4
        const val SORT_SIZE_ASC = 5
        const val SORT_SIZE_DESC = 6
    }

    override fun onClick(view: View) {
        val mainActivity = activity

        // Any action outside 0 to 18 falls to the else branch and sorts by name ascending.
        when (action) {
            0 -> {
                val mainActivityAction = MainActivityAction(mainActivity, 0)

                // With a cached interstitial, the action runs through AdCallback; without one it
                // runs at once. If the shared ad is cleared between this check and the read below,
                // the click runs nothing.
                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.c(mainActivity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.b(AdCallback(mainActivity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            1 -> {
                // Throws if installedApps is still null.
                val apps = mainActivity.installedApps!!

                // Lists of zero or one entry need no sort, but sortMode and onSortFinished still
                // run.
                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_NAME_DESC))
                }

                mainActivity.sortMode = "nameD"
                mainActivity.onSortFinished()
                return
            }
            2 -> {
                val apps = mainActivity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_DATE_NEWEST))
                }

                mainActivity.sortMode = "dateN"
                mainActivity.onSortFinished()
                return
            }
            3 -> {
                val apps = mainActivity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_DATE_OLDEST))
                }

                mainActivity.sortMode = "dateO"
                mainActivity.onSortFinished()
                return
            }
            4 -> {
                val apps = mainActivity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_SIZE_DESC))
                }

                mainActivity.sortMode = "sizeA"
                mainActivity.onSortFinished()
                return
            }
            5 -> {
                val apps = mainActivity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_SIZE_ASC))
                }

                mainActivity.sortMode = "sizeD"
                mainActivity.onSortFinished()
                return
            }
            6 -> {
                mainActivity.openStoreListing()
                mainActivity.closeDrawer()
                return
            }
            7 -> {
                try {
                    // The drawer closes first, so it is closed even when sending the email throws.
                    mainActivity.closeDrawer()
                    mainActivity.sendFeedbackEmail()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }
            8 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"))
                    // If no activity can open the link, startActivity throws. The catch lets the
                    // drawer close below still run.
                    mainActivity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mainActivity.closeDrawer()
                return
            }
            9 -> {
                mainActivity.sendFeedbackEmail()
                return
            }
            10 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW",
                        Uri.parse("https://developer-apps.example/privacy-policy.html?m=1"))
                    mainActivity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mainActivity.closeDrawer()
                return
            }
            11 -> {
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name))
                    intent.putExtra("android.intent.extra.TEXT", L2.c.C0())
                    mainActivity.startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mainActivity.closeDrawer()
                return
            }
            12 -> {
                // The dialog is dismissed before any interstitial shows, on both paths.
                val dialog = mainActivity.getDialog()
                dialog.dismiss()
                val mainActivityAction = MainActivityAction(mainActivity, 2)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.c(mainActivity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.b(AdCallback(mainActivity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            13 -> {
                val dialog = mainActivity.getDialog()
                dialog.dismiss()
                val mainActivityAction = MainActivityAction(mainActivity, 3)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.c(mainActivity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.b(AdCallback(mainActivity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            14 -> {
                mainActivity.getBinding().content.searchLayout.setVisibility(View.VISIBLE)
                mainActivity.getBinding().content.searchInput.requestFocus()
                // The search input is made visible and focused first, since showSoftInput only
                // acts on a focused view.
                val inputMethodManager = mainActivity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(mainActivity.getBinding().content.searchInput, 0)
                return
            }
            15 -> {
                mainActivity.getBinding().content.searchLayout.setVisibility(View.GONE)
                val inputMethodManager = mainActivity.getSystemService("input_method") as InputMethodManager
                // The keyboard is hidden through the clicked view's window token.
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                mainActivity.getBinding().content.searchInput.setText("")
                return
            }
            16 -> {
                val mainActivityAction = MainActivityAction(mainActivity, 1)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.c(mainActivity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.b(AdCallback(mainActivity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            17 -> {
                try {
                    val drawerLayout = mainActivity.getBinding().drawer
                    // Throws IllegalArgumentException when no drawer has the start gravity.
                    drawerLayout.openDrawer(GravityCompat.START)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }
            18 -> {
                // Unlike action 6, this opens the store listing without closing the drawer.
                mainActivity.openStoreListing()
                return
            }
            else -> {
                val apps = mainActivity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_NAME_ASC))
                }

                mainActivity.sortMode = "nameA"
                mainActivity.onSortFinished()
                return
            }
        }
    }
}
