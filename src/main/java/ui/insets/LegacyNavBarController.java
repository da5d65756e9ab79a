package ui.insets;

import android.view.View;
import android.view.Window;

import ime.ImeController;

/**
 * Adds light navigation bar support on top of the status bar handling.
 */
public final class LegacyNavBarController extends LegacyWindowController {
    public LegacyNavBarController(Window window, ImeController imeController) {
        super(window, imeController);
    }

    @Override // systembars.SystemBarsController
    public final void setLightNavigationBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Leave translucent navigation mode and let the window draw the system bar backgrounds
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            // 16 is the light navigation bar bit; OR keeps the other visibility flags.
            decorView.setSystemUiVisibility(16 | decorView.getSystemUiVisibility());
            return;
        }
        // Going dark leaves the translucent and background window flags untouched.
        clearSystemUiFlag(16);
    }
}
