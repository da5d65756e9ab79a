/*
 * Changes system bar flags by editing the decor view's system UI visibility bits directly through
 * the window it was built with.
 */
package ui.insets;

import android.view.View;
import android.view.Window;

import ime.ImeController;
import systembars.SystemBarsController;

/**
 * Changes the system bars through the window's decor view flags.
 */
public class FlagsWindowController extends SystemBarsController {
    public final Window window;

    public FlagsWindowController(Window window, ImeController imeController) {
        this.window = window;
    }

    /**
     * Clears only the given bits and keeps the rest: flags 0x2010 with flag 0x10 become 0x2000.
     */
    public void clearSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
