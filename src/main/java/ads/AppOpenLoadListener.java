package ads;

import android.app.Activity;
import android.content.Context;

import com.easy.app.uninstaller.app.remover.app.ads.AppOpenManager;

import java.util.Date;

import adloading.LoadCallbackBase;
import aderrors.AdLoadFailure;

/**
 * Keeps a loaded app-open ad and its load time in the manager; either answer ends the load.
 */
public final class AppOpenLoadListener extends LoadCallbackBase {
    public final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager manager, Activity activity, Context context) {
        this.manager = manager;
    }

    @Override // adloading.LoadCallbackBase
    public final void onAdLoaded(Object loaded) {
        manager.appOpenAd = loaded;
        manager.loadTime = new Date().getTime();
        manager.isLoading = false;
    }

    @Override // adloading.LoadCallbackBase
    public final void onAdFailedToLoad(AdLoadFailure failure) {
        manager.isLoading = false;
    }
}
