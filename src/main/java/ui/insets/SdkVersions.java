/*
 * Static helpers that read SDK extension versions for ad services, R and S through SdkExtensions,
 * and clear the light navigation bar appearance on a WindowInsetsController.
 */
package ui.insets;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class SdkVersions {
    /**
     * SdkExtensions exists only from API 30, so callers must check the platform level before
     * calling these readers.
     */
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static void clearLightNavigationBar(WindowInsetsController windowInsetsController) {
        // Appearance 0 under this mask clears only the light navigation bar bit.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
