/*
 * Runs one of many actions for a click, chosen by the integer action fixed at construction. Sort
 * branches reorder the activity's installedApps list in place with a SortComparator, store a
 * sort-mode string on the activity, then call onSortFinished. Ad-gated branches build a
 * MainActivityAction with a step code, then either show SplashActivity's shared interstitial ad
 * and attach an AdCallback holding that action, or run the action at once when no ad is loaded.
 * Link and share branches start intents inside try/catch blocks that print failures, and most of
 * them close the drawer; the search branches show or hide the search bar and soft keyboard.
 */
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

    constructor(activity: MainActivity, app: AppModel) : this(activity, 12)

    /**
     * Codes handed to SortComparator; they are not the click action numbers matched in onClick, so
     * action 1 uses SORT_NAME_DESC (2).
     */
    companion object {
        const val SORT_NAME_ASC = 1
        const val SORT_NAME_DESC = 2
        const val SORT_DATE_NEWEST = 3
        const val SORT_DATE_OLDEST = 4
        const val SORT_SIZE_ASC = 5
        const val SORT_SIZE_DESC = 6
    }

    /**
     * Every branch ends in return, so a click runs only one action; values outside 0 to 18 fall to
     * the else branch.
     */
    override fun onClick(view: View) {
        when (action) {
            // Ad-gated action with step 0; actions 12, 13 and 16 follow the same pattern with
            // steps 2, 3 and 1.
            0 -> {
                val mainActivityAction = MainActivityAction(activity, 0)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.show(activity)
                    // interstitialAd is a shared mutable property that cannot be smart-cast, so it
                    // is read again and the click ends quietly if it became null after show.
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.setFullScreenContentCallback(AdCallback(activity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            1 -> {
                // The !! throws NullPointerException if the activity has not filled installedApps
                // yet.
                val apps = activity.installedApps!!

                // Lists of zero or one app are left as they are; sortWith reorders the activity's
                // own list, not a copy.
                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_NAME_DESC))
                }

                activity.sortMode = "nameD"
                // Called only after both the list order and sortMode are updated.
                activity.onSortFinished()
                return
            }
            2 -> {
                val apps = activity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_DATE_NEWEST))
                }

                activity.sortMode = "dateN"
                activity.onSortFinished()
                return
            }
            3 -> {
                val apps = activity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_DATE_OLDEST))
                }

                activity.sortMode = "dateO"
                activity.onSortFinished()
                return
            }
            4 -> {
                val apps = activity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_SIZE_DESC))
                }

                activity.sortMode = "sizeA"
                activity.onSortFinished()
                return
            }
            5 -> {
                val apps = activity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_SIZE_ASC))
                }

                activity.sortMode = "sizeD"
                activity.onSortFinished()
                return
            }
            6 -> {
                // Opens the store listing, then closes the drawer.
                activity.openStoreListing()
                activity.closeDrawer()
                return
            }
            7 -> {
                // The drawer closes before the feedback email starts; any exception from either
                // call is printed and the click ends.
                try {
                    activity.closeDrawer()
                    activity.sendFeedbackEmail()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }
            8 -> {
                try {
                    // A VIEW intent on a fixed web address; ActivityNotFoundException when nothing
                    // can open it is caught, and the drawer closes either way.
                    val intent = Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                activity.closeDrawer()
                return
            }
            9 -> {
                // Same feedback email as action 7, but without closing the drawer and without a
                // try/catch.
                activity.sendFeedbackEmail()
                return
            }
            10 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW",
                        Uri.parse("https://developer-apps.example/privacy-policy.html?m=1"))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                activity.closeDrawer()
                return
            }
            11 -> {
                try {
                    // Plain-text SEND intent with the app name as subject; createChooser lets the
                    // user pick the target app each time.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name))
                    intent.putExtra("android.intent.extra.TEXT", ShareAppText.get())
                    activity.startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                activity.closeDrawer()
                return
            }
            12 -> {
                // Action 12 is the one the AppModel constructor selects; the dialog is dismissed
                // before the ad or action runs.
                val dialog = activity.getDialog()
                dialog.dismiss()
                val mainActivityAction = MainActivityAction(activity, 2)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.show(activity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.setFullScreenContentCallback(AdCallback(activity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            13 -> {
                val dialog = activity.getDialog()
                dialog.dismiss()
                val mainActivityAction = MainActivityAction(activity, 3)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.show(activity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.setFullScreenContentCallback(AdCallback(activity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            14 -> {
                // Focus is requested before showSoftInput, so the keyboard opens for the search
                // field that is now visible.
                activity.getBinding().content.searchLayout.setVisibility(View.VISIBLE)
                activity.getBinding().content.searchInput.requestFocus()
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(activity.getBinding().content.searchInput, 0)
                return
            }
            15 -> {
                // The keyboard is hidden through the clicked view's window token, and the search
                // text is cleared after the bar is hidden.
                activity.getBinding().content.searchLayout.setVisibility(View.GONE)
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                activity.getBinding().content.searchInput.setText("")
                return
            }
            16 -> {
                val mainActivityAction = MainActivityAction(activity, 1)

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd?.show(activity)
                    val ad = SplashActivity.interstitialAd ?: return
                    ad.setFullScreenContentCallback(AdCallback(activity, mainActivityAction))
                } else {
                    mainActivityAction.invoke()
                }

                return
            }
            17 -> {
                try {
                    // Any failure to open the start drawer is printed, and the click does nothing
                    // more.
                    val drawerLayout = activity.getBinding().drawer
                    // Throws IllegalArgumentException when no drawer has the start gravity.
                    drawerLayout.openDrawer(GravityCompat.START)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }
            18 -> {
                // Same store listing as action 6, but the drawer is left as it is.
                activity.openStoreListing()
                return
            }
            else -> {
                // Default branch: sorts by name with SORT_NAME_ASC and records "nameA".
                val apps = activity.installedApps!!

                if (apps.size > 1) {
                    apps.sortWith(SortComparator(SORT_NAME_ASC))
                }

                activity.sortMode = "nameA"
                activity.onSortFinished()
                return
            }
        }
    }
}
