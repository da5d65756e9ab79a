/*
 * Window controller that switches the light status bar without a WindowInsetsController. Turning
 * it on moves the window out of translucent status mode, lets it draw bar backgrounds, and ORs the
 * light status bit into the decor view's visibility. Turning it off clears just that bit through
 * clearSystemUiFlag.
 */
package ui.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ime.ImeController;

public class LegacyWindowController extends FlagsWindowController {
    public LegacyWindowController(Window window, ImeController imeController) {
        super(window, imeController);
    }

    @Override // systembars.SystemBarsController
    public final void setLightStatusBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Leave translucent status mode and let the window draw the system bar backgrounds
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // OR keeps the other visibility bits; for example, an existing 0x400 becomes 0x2400.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
            return;
        }
        clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
