package com.easy.app.uninstaller.app.remover.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The stand-in device: a few installed apps and the data directory's storage, then the app's start. */
public final class Device {
    public static final long GB = 1024L * 1024 * 1024;

    /** Installs a launchable app whose APK file has the given size in bytes. */
    public static File install(String packageName, String label, int version, long installTime, long apkBytes,
            boolean system) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(apkBytes);
            file.write(packageName.getBytes());
        }
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.sourceDir = app.publicSourceDir = apk.getPath();
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = version;
        info.firstInstallTime = installTime;
        info.applicationInfo = app;
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.installPackage(info);
        packages.setApplicationIcon(packageName, new ColorDrawable(system ? Color.GRAY : Color.BLUE));
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
        return apk;
    }

    /** Three user apps of different sizes, one system app, and 64 GB of storage with 20 GB free. */
    public static void seed() throws IOException {
        install("com.example.zeta", "Zeta Notes", 30, 3_000, 3 * 1024 * 1024, false);
        install("com.example.alpha", "alpha Camera", 12, 1_000, 5 * 1024 * 1024 + 512 * 1024, false);
        install("com.example.mid", "Mid Player", 7, 2_000, 1024 * 1024, false);
        install("com.example.system", "System Clock", 1, 500, 1024, true);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (64 * GB / 4096), (int) (20 * GB / 4096),
                (int) (20 * GB / 4096));
    }

    /** Starts the app from its launcher, lets the splash's 2 s pass and waits for the app list. */
    public static MainActivity start() throws Exception {
        SplashActivity.interstitialAd = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Lays the app list out, so that its rows exist, and returns it. */
    public static RecyclerView list(MainActivity main) {
        RecyclerView list = main.getBinding().content.appList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Runs the main looper until the condition holds, for the search filter's own thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a view under the root shows the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
