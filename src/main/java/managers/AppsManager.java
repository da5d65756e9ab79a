package managers;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Looks up installed apps through the context's package manager.
 */
public final class AppsManager {
    public final Context context;

    public AppsManager(Context context) {
        this.context = context;
    }

    /** The app's label, or the package name when the package is not installed. */
    public String getAppName(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
