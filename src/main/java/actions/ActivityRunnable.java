package actions;

import android.app.Activity;
import android.content.Intent;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

/**
 * Mode 1 leaves the splash: opens the main screen and ends the given activity.
 */
public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final Activity activity;

    public ActivityRunnable(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
