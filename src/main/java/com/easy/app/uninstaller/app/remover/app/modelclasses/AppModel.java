package com.easy.app.uninstaller.app.remover.app.modelclasses;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the list shows it.
 */
public class AppModel {
    public Drawable icon;
    public String packageName;
    public String appName;
    public String versionCode;
    /** Size of the APK in MB, formatted "%.2f". */
    public String size;
    public long installTime;
    public boolean checked;
}
