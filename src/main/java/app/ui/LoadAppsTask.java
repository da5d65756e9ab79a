/*
 * Runnable with two jobs chosen by mode: mode 0 tells the activity's adapter to redraw, and any
 * other mode builds an AppModel for every package name in activity.userPackages. Each model gets
 * its icon, label, version code, first install time and APK size from PackageManager, with a
 * fallback value when a lookup fails. The filled activity.installedApps list is sorted with
 * SortComparator(7) and handed to a UiUpdateTask posted on activity.mainHandler, so the UI update
 * runs on that handler's thread.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.easy.app.uninstaller.app.remover.app.MainActivity;
import com.easy.app.uninstaller.app.remover.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;
import sorting.SortComparator;
import tasks.UiUpdateTask;

public final class LoadAppsTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public LoadAppsTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                activity.adapter.notifyDataSetChanged();
                return;
            default:
                // Build one model per package, then sort and publish the list on the main thread
                ArrayList packages = activity.userPackages;
                int size = packages.size();
                for (int index = 0; index < size; index++) {
                    AppModel appModel = new AppModel();
                    String packageName = (String) packages.get(index);
                    Context context = activity.appsManager.context;
                    PackageManager packageManager = context.getPackageManager();
                    Drawable drawable = null;
                    try {
                        drawable = packageManager.getApplicationIcon(packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // If the package cannot be found, this app's own launcher icon is used, so
                        // the row still has an image.
                        drawable = context.getDrawable(R.mipmap.ic_launcher);
                    }
                    String appName = activity.appsManager.getAppName(packageName);
                    int versionCode;
                    try {
                        versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // Version code 0 stands for a package whose info could not be read.
                        versionCode = 0;
                    }
                    long installTime = 0;
                    try {
                        // A second getPackageInfo call; a failure leaves installTime at 0 and is
                        // not logged.
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        installTime = packageInfo.firstInstallTime;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    float sizeBytes;
                    try {
                        String sourceDir = packageManager.getApplicationInfo(packageName, 0).publicSourceDir;
                        // publicSourceDir is the APK path, and File.length() returns 0 for a path
                        // that does not exist.
                        sizeBytes = new File(sourceDir).length();
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        sizeBytes = 0.0f;
                    }
                    // Converts bytes to mebibytes: 5242880 / 1048576 = 5.0, formatted as "5.00".
                    // Locale.US keeps the decimal separator a dot.
                    float sizeMb = sizeBytes / 1048576;
                    String sizeText = String.format(Locale.US, "%.2f", sizeMb);
                    appModel.icon = drawable;
                    appModel.packageName = packageName;
                    appModel.appName = appName;
                    appModel.versionCode = String.valueOf(versionCode);
                    appModel.size = sizeText;
                    appModel.installTime = installTime;
                    // Models are appended, so entries already in installedApps stay and are sorted
                    // together with the new ones.
                    activity.installedApps.add(appModel);
                }
                Collections.sort(activity.installedApps, new SortComparator(7));
                // Hands the sorted list to the main-thread handler, because views must be updated
                // on that thread.
                activity.mainHandler.post(new UiUpdateTask(activity, 1, activity.installedApps));
                return;
        }
    }
}
