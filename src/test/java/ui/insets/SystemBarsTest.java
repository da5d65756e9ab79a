/*
 * Checks the light status and navigation bar controllers against three things: window flags, decor
 * system-UI bits and the insets controller's appearance bits. Setup gives every test the same
 * window: TS and TN on, BG off, UI visibility 4 and appearance bits 24 cleared. The check helper
 * compares only those masked bits.
 */
package ui.insets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemBarsTest {
    private static final int TS = 67108864, TN = 134217728, BG = Integer.MIN_VALUE;
    private Window window;

    @Before
    public void setUp() {
        window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.clearFlags(BG);
        window.addFlags(TS | TN);
        window.getDecorView().setSystemUiVisibility(4);
        window.getInsetsController().setSystemBarsAppearance(0, 24);
    }

    private void check(int flags, int ui, int appearance) {
        assertEquals(flags, window.getAttributes().flags & (TS | TN | BG));
        assertEquals(ui, window.getDecorView().getSystemUiVisibility());
        assertEquals(appearance, window.getInsetsController().getSystemBarsAppearance() & 24);
    }

    @Test
    public void legacyLightStatusBar() {
        // The legacy status controller clears TS and adds BG on either call, toggling only UI bit
        // 8192; the 4 from setup is kept.
        LegacyWindowController c = new LegacyWindowController(window, null);
        c.setLightStatusBar(true);
        check(TN | BG, 8192 | 4, 0);
        c.setLightStatusBar(false);
        check(TN | BG, 4, 0);
    }

    @Test
    public void legacyLightNavigationBar() {
        // The navigation counterpart clears TN, adds BG and toggles UI bit 16.
        LegacyNavBarController c = new LegacyNavBarController(window, null);
        c.setLightNavigationBar(true);
        check(TS | BG, 16 | 4, 0);
        c.setLightNavigationBar(false);
        check(TS | BG, 4, 0);
    }

    @Test
    public void modernSetsAppearanceAndDecorFlagsWhenWindowSet() {
        // Without a window, the modern controller only sets appearance bit 8 and leaves flags and
        // UI bits alone. Once window is set, each call also toggles the matching decor bit: 8192
        // with appearance 8, and 16 with 16. The window flags stay as setup left them.
        ModernWindowController c = new ApiR30WindowController(window.getInsetsController(), null);
        c.setLightStatusBar(true);
        check(TS | TN, 4, 8);
        c.window = window;
        c.setLightNavigationBar(true);
        c.setLightStatusBar(true);
        check(TS | TN, 8192 | 16 | 4, 24);
        c.setLightNavigationBar(false);
        check(TS | TN, 8192 | 4, 8);
        c.setLightStatusBar(false);
        check(TS | TN, 4, 0);
    }
}
