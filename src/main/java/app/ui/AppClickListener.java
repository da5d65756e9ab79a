/*
 * Handles a click on one of two dialog options for the app the activity has selected: mode 0
 * launches that app, and any other mode opens its system app-details screen. Both paths first
 * dismiss the activity's dialog, then read activity.selectedPackage and start an activity through
 * the context held by AppsManager. An ActivityNotFoundException is caught and printed, so a failed
 * start only closes the dialog.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

import managers.AppsManager;

public final class AppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 launches the selected app, and every other value opens its
     * settings page.
     */
    public final int mode;
    public final MainActivity activity;
    public final AppsManager appsManager;

    public AppClickListener(MainActivity mainActivity, AppsManager appsManager, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.appsManager = appsManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.getDialog().dismiss();
                String packageName = activity.selectedPackage;
                Context context = appsManager.context;
                PackageManager packageManager = context.getPackageManager();
                try {
                    // Returns null when the package has no launchable activity; then nothing is
                    // started and the click only closes the dialog.
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        launchIntent.addCategory("android.intent.category.LAUNCHER");
                        context.startActivity(launchIntent);
                        return;
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                activity.getDialog().dismiss();
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds a package: URI, for example package:com.example.app, which the
                    // details settings action uses to identify the app.
                    intent.setData(Uri.parse("package:".concat(activity.selectedPackage)));
                    // NEW_TASK runs the settings screen in its own task, and RESET_TASK_IF_NEEDED
                    // lets the system reset that task when it is brought forward.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    appsManager.context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
