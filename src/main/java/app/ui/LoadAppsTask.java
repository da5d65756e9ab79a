package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.easy.app.uninstaller.app.remover.app.MainActivity;
import com.easy.app.uninstaller.app.remover.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import adapters.AppListAdapter;
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;
import managers.AppsManager;
import sorting.SortComparator;
import tasks.UiUpdateTask;

/**
 * Mode 0 refreshes the adapter; any other mode builds the app list.
 */
public final class LoadAppsTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public LoadAppsTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int initialCount = MainActivity.INITIAL_COUNT;
                AppListAdapter itemAdapter = mainActivity.adapter;
                // Only notifies observers; the list data is not reloaded.
                itemAdapter.notifyDataSetChanged();
                return;
            default:
                int initialCount2 = MainActivity.INITIAL_COUNT;
                // Build one model per package, then sort and publish the list on the main thread
                ArrayList packages = mainActivity.userPackages;
                int size = packages.size();
                // Each lookup failure uses a fallback value, so one missing package never stops
                // the loop.
                for (int index = 0; index < size; index++) {
                    AppModel appModel = new AppModel();
                    ArrayList packages2 = mainActivity.userPackages;
                    String packageName = (String) packages2.get(index);
                    AppsManager appsManager = mainActivity.appsManager;
                    Context context = appsManager.context;
                    Drawable drawable = null;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        drawable = packageManager.getApplicationIcon(packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // A package that vanished mid-scan gets a bundled default icon.
                        drawable = context.getDrawable(R.mipmap.ic_launcher);
                    }
                    AppsManager appsManager2 = mainActivity.appsManager;
                    String appName = appsManager2.getAppName(packageName);
                    AppsManager appsManager3 = mainActivity.appsManager;
                    PackageManager packageManager2 = appsManager3.context.getPackageManager();
                    int versionCode;
                    try {
                        versionCode = packageManager2.getPackageInfo(packageName, 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e2) {
                        e2.printStackTrace();
                        // A failed lookup shows version 0.
                        versionCode = 0;
                    }
                    AppsManager appsManager4 = mainActivity.appsManager;
                    long installTime = 0;
                    try {
                        PackageManager packageManager3 = appsManager4.context.getPackageManager();
                        PackageInfo packageInfo = packageManager3.getPackageInfo(packageName, 0);
                        installTime = packageInfo.firstInstallTime;
                    } catch (PackageManager.NameNotFoundException e3) {
                    }
                    float sizeBytes;
                    try {
                        AppsManager appsManager5 = mainActivity.appsManager;
                        PackageManager packageManager4 = appsManager5.context.getPackageManager();
                        String sourceDir = packageManager4.getApplicationInfo(packageName, 0).publicSourceDir;
                        // Size is that of the public APK file only.
                        sizeBytes = new File(sourceDir).length();
                    } catch (PackageManager.NameNotFoundException e4) {
                        e4.printStackTrace();
                        sizeBytes = 0.0f;
                    }
                    // Bytes to MiB: 5242880 / 1048576 = 5.0, shown as "5.00".
                    float sizeMb = sizeBytes / 1048576;
                    // Locale.US keeps a dot as decimal separator in any device locale.
                    String sizeText = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(sizeMb)}, 1));
                    appModel.icon = drawable;
                    appModel.packageName = packageName;
                    appModel.appName = appName;
                    // Stored as text; the numeric value is not kept.
                    appModel.versionCode = String.valueOf(versionCode);
                    appModel.size = sizeText;
                    appModel.installTime = installTime;
                    ArrayList apps = mainActivity.installedApps;
                    apps.add(appModel);
                }
                ArrayList apps2 = mainActivity.installedApps;
                // Sorted before posting, so the UI never sees the unsorted list.
                Collections.sort(apps2, new SortComparator(7));
                ArrayList apps3 = mainActivity.installedApps;
                mainActivity.mainHandler.post(new UiUpdateTask(mainActivity, 1, apps3));
                return;
        }
    }
}
