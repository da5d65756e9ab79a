/*
 * Schedules an ActivityRunnable in mode 1 for the splash activity, to run 2000 ms later.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.easy.app.uninstaller.app.remover.app.SplashActivity;

import actions.ActivityRunnable;

public final class SplashDelayRunner {
    public final SplashActivity activity;

    public SplashDelayRunner(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void scheduleLaunch() {
        // Uses the calling thread's looper, so scheduleLaunch must be called on a thread that has
        // one, such as the main thread.
        Looper myLooper = Looper.myLooper();
        new Handler(myLooper).postDelayed(new ActivityRunnable(1, activity), 2000L);
    }
}
