/*
 * Controls light status and navigation bar appearance through a WindowInsetsController. It also
 * mirrors each change into the decor view's system UI visibility bits when a window is set. Each
 * setter first sets or clears its one light bit on the decor view, leaving the other bits intact,
 * then updates the insets controller's appearance for the same bar.
 */
package ui.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import appearance.BarAppearance;
import ime.ImeController;
import systembars.SystemBarsController;

public class ModernWindowController extends SystemBarsController {
    public final WindowInsetsController insetsController;
    /**
     * When null, both setters skip the decor-view step and only use the insets controller.
     */
    public Window window;

    public ModernWindowController(WindowInsetsController windowInsetsController, ImeController imeController) {
        this.insetsController = windowInsetsController;
    }

    @Override // systembars.SystemBarsController
    public final void setLightNavigationBar(boolean light) {
        Window window = this.window;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR adds only the light navigation bit; for example, visibility 0 becomes 0x10.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            BarAppearance.setLightNavigationBars(this.insetsController);
            return;
        }
        if (window != null) {
            View decorView = window.getDecorView();
            // Clears only the light navigation bit and keeps the rest.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // SdkVersions clears the appearance by passing 0 under the light navigation mask.
        SdkVersions.clearLightNavigationBar(this.insetsController);
    }

    @Override // systembars.SystemBarsController
    public final void setLightStatusBar(boolean light) {
        Window window = this.window;
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            BarAppearance.setLightStatusBars(this.insetsController);
            return;
        }
        if (window != null) {
            View decorView = window.getDecorView();
            // Clears only the light status bit and keeps the rest.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        BarAppearance.clearLightStatusBars(this.insetsController);
    }
}
