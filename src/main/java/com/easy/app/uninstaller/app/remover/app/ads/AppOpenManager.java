package com.easy.app.uninstaller.app.remover.app.ads;

import android.app.Activity;
import android.app.Application;

/**
 * The application: holds the app-open ad, its load time and whether a load is under way.
 */
public class AppOpenManager extends Application {
    public Activity currentActivity;
    public boolean isLoading;
    public Object appOpenAd;
    public long loadTime;
}
