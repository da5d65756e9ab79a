package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

import managers.AppsManager;

/**
 * Mode 0 opens the selected app; any other mode opens its system details page.
 */
public final class AppClickListener implements View.OnClickListener {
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
                MainActivity mainActivity = this.activity;
                AppsManager appsManager = this.appsManager;
                int initialCount = MainActivity.INITIAL_COUNT;
                // The dialog is dismissed first, whether or not the launch succeeds.
                mainActivity.getDialog().dismiss();
                String packageName = mainActivity.selectedPackage;
                Context context = appsManager.context;
                PackageManager packageManager = context.getPackageManager();
                try {
                    Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                    // Packages without a launcher activity are ignored without a message.
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
                        context.startActivity(launchIntentForPackage);
                        return;
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                AppsManager appsManager2 = this.appsManager;
                int initialCount2 = MainActivity.INITIAL_COUNT;
                mainActivity2.getDialog().dismiss();
                String packageName2 = mainActivity2.selectedPackage;
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The settings screen expects a "package:" URI, e.g. "package:com.example".
                    intent.setData(Uri.parse("package:".concat(packageName2)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    appsManager2.context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
