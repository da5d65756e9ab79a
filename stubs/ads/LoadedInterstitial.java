package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's full-screen ad; the ad service is not rebuilt. Showing it displays
 * nothing and reports its close later on the main looper.
 */
public class LoadedInterstitial {
    public interface Callback {
        void onAdDismissedFullScreenContent();
    }

    private Callback callback;

    public void setFullScreenContentCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
