/*
 * Legacy window controller that also switches the light navigation bar, using window flags and
 * decor-view system UI visibility bits. It inherits its light status bar handling from
 * LegacyWindowController.
 */
package ui.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ime.ImeController;

public final class LegacyNavBarController extends LegacyWindowController {
    public LegacyNavBarController(Window window, ImeController imeController) {
        super(window, imeController);
    }

    @Override // systembars.SystemBarsController
    public final void setLightNavigationBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Leave translucent navigation mode and let the window draw the system bar backgrounds
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // OR keeps the other visibility flags.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | decorView.getSystemUiVisibility());
            return;
        }
        // Turning light off only removes the light navigation bit through clearSystemUiFlag; the
        // window flags set when enabling are not reverted here.
        clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
