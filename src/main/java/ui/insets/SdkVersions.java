package ui.insets;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

/**
 * Static wrappers around platform calls, kept apart from callers on older API levels.
 */
public abstract class SdkVersions {
    public static int getAdServicesExtensionVersion() {
        // Returns the extension level for the ad services SDK extension.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void clearLightNavigationBar(WindowInsetsController windowInsetsController) {
        // Appearance 0 under mask 16 clears only the light navigation bar bit.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
