/*
 * Covers the per-row options dialog, sharing an installed app's APK, the navigation drawer links
 * and the back button of the main screen. Setup seeds the device, installs alpha Camera with an
 * APK file whose bytes the share test compares, and starts the activity. The started helper pops
 * the next intent the activity launched and returns null when there was none. That null is how the
 * tests see that an action launched nothing.
 */
package com.easy.app.uninstaller.app.remover.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.ui.ShareAppText;
import layouts.MainContentBinding;

@RunWith(RobolectricTestRunner.class)
public class RowDrawerBackTest {
    /**
     * This is the app's own store listing path. The rate links join it with the market scheme or
     * with the web store address.
     */
    private static final String STORE = "details?id=com.easy.app.uninstaller.app.remover.app";
    private File apk;
    private MainActivity main;
    private MainContentBinding content;
    private DrawerLayout drawer;

    @Before
    public void start() throws Exception {
        Device.seed();
        apk = Device.install("com.example.alpha", "alpha Camera", 12, 1_000, 70_000, false);
        main = Device.start();
        content = main.getBinding().content;
        drawer = main.getBinding().drawer;
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Tapping the first row, alpha Camera, opens the options dialog and stores its package in
     * selectedPackage.
     */
    private Dialog options() {
        click(Device.list(main).getChildAt(0));
        return main.getDialog();
    }

    /**
     * Advances the main looper in 20 ms steps for one second in all. It calls computeScroll at
     * each step so the drawer's slide keeps up with the clock and ends fully open or closed.
     */
    private void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void rowOptionsOpenDetailsAndUninstall() {
        Dialog dialog = options();
        assertEquals("com.example.alpha", main.selectedPackage);
        // Open app launches the package's launch activity and closes the dialog. Details opens the
        // system app-details screen for the package, and uninstall sends a package: URI.
        click(dialog.findViewById(R.id.open_app));
        assertFalse(dialog.isShowing());
        assertEquals("com.example.alpha.Main", started().getComponent().getClassName());
        click(options().findViewById(R.id.app_details));
        Intent details = started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.example.alpha", details.getDataString());
        click(options().findViewById(R.id.uninstall_app));
        assertEquals("package:com.example.alpha", started().getDataString());

        // This package is installed with no launchable activity, so open app starts nothing.
        // selectedPackage is set after the dialog opens, which shows the action reads it when
        // clicked.
        android.content.pm.PackageInfo bare = new android.content.pm.PackageInfo();
        bare.packageName = "com.example.nolauncher";
        shadowOf(main.getPackageManager()).installPackage(bare);
        dialog = options();
        main.selectedPackage = bare.packageName;
        click(dialog.findViewById(R.id.open_app));
        assertNull(started());
    }

    @Test
    public void shareCopiesTheApkAndOffersIt() throws Exception {
        // Share asks for confirmation first, and button -2 closes the alert without starting
        // anything.
        click(options().findViewById(R.id.share_apk));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Device.shows(alert.getWindow().getDecorView(), "Do you want to share this apk?"));
        assertTrue(Device.shows(alert.getWindow().getDecorView(), "Alert"));
        click(alert.getButton(-2));
        assertFalse(alert.isShowing());
        assertNull(started());

        click(options().findViewById(R.id.share_apk));
        // Button -1 copies the APK into the external cache under ExtractedApk, named after the app
        // label. It then sends the copy through a content URI under extracted_apk, with the space
        // in the name percent-encoded.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1));
        File copy = new File(main.getExternalCacheDir(), "ExtractedApk/alpha Camera.apk");
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copy.toPath()));
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.easy.app.uninstaller.app.remover.app/extracted_apk/alpha%20Camera.apk",
                stream.toString());

        // A package that is not installed produces no share intent.
        main.extractApk("com.example.notinstalled");
        assertNull(started());
    }

    @Test
    public void drawerItemsAndToolbarFeedback() {
        // The menu icon opens the drawer. Rate us opens the market link and closes the drawer
        // again.
        click(content.menuIcon);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        View header = main.getBinding().navigation.getHeaderView(0);
        click(header.findViewById(R.id.rate_us));
        assertEquals("market://" + STORE, started().getDataString());
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // With activity checking on, an intent that no activity resolves cannot start, so the
        // market link fails. Rate us then falls back to the web store link registered here.
        // Checking is turned off again so the later links start without handlers.
        shadowOf(main.getApplication()).checkActivities(true);
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new android.content.pm.ActivityInfo();
        web.activityInfo.packageName = "com.example.browser";
        web.activityInfo.name = "Browser";
        String webStore = "https://play.google.com/store/apps/" + STORE;
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webStore)), web);
        click(header.findViewById(R.id.rate_us));
        assertEquals(webStore, started().getDataString());
        shadowOf(main.getApplication()).checkActivities(false);

        // Feedback wraps a mail intent carrying subject and recipient in a chooser titled Send
        // mail. The toolbar options button starts the same chooser.
        click(header.findViewById(R.id.feedback));
        Intent mail = started();
        assertEquals("Send mail", mail.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback App Uninstaller", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[] {"feedback@developer.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        click(content.optionsButton);
        assertEquals("Send mail", started().getStringExtra(Intent.EXTRA_TITLE));
        click(header.findViewById(R.id.more_apps));
        assertTrue(started().getDataString().contains("/store/apps/developer"));
        click(header.findViewById(R.id.privacy_policy));
        assertTrue(started().getDataString().endsWith("privacy-policy.html?m=1"));
        // Share app offers plain text in a chooser, with ShareAppText's text as the body.
        click(header.findViewById(R.id.share_app));
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("App Uninstaller", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(ShareAppText.get(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        // Back with the drawer open only closes the drawer. The drawer is opened without animation
        // so that this back press is the only change.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // Back with the drawer closed shows an exit dialog instead of finishing. Yes opens the
        // store rating link; no dismisses the dialog and finishes the activity.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        click(exit.findViewById(R.id.yes));
        assertEquals("market://" + STORE, started().getDataString());
        click(exit.findViewById(R.id.no));
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }
}
