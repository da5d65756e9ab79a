/*
 * Turns the light appearance of the status or navigation bars on or off through
 * WindowInsetsController. In each call the mask limits the change to that one flag, so other
 * appearance bits stay as they are.
 */
package appearance;

import android.view.WindowInsetsController;

/**
 * Light system bar appearance through the insets controller.
 */
public final class BarAppearance {
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Appearance 0 under the status-bar mask clears only that flag, returning the status bars
        // to their default appearance.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
