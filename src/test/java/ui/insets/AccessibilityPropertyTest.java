/*
 * Tests AccessibilityPropertyDelegate setting an accessibility property on a view. At or above the
 * delegate's minimum API level, the view's own platform property is set. Below it, the value goes
 * into a view tag, and a DelegateAdapter is installed that reports changes as accessibility
 * events.
 */
package ui.insets;

import static org.junit.Assert.*;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.easy.app.uninstaller.app.remover.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityPropertyTest {
    private static final int KEY = R.id.custom;
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Mode 1 is the text-valued property, and modes 0 and 2 are boolean. The 8 is the content
     * change type reported in the events sent on the tag path.
     */
    private AccessibilityPropertyDelegate prop(int minApi, int mode) {
        return new AccessibilityPropertyDelegate(KEY, mode == 1 ? CharSequence.class : Boolean.class, 8, minApi, mode);
    }

    @Test
    public void setsRealPropertiesFromMinApi() {
        // With a minimum of 28, the three modes set screen-reader focusable, pane title and
        // heading on the view itself and read them back.
        prop(28, 0).setValue(view, true);
        prop(28, 1).setValue(view, "Pane");
        prop(28, 2).setValue(view, true);
        assertTrue(view.isScreenReaderFocusable());
        assertEquals("Pane", view.getAccessibilityPaneTitle());
        assertTrue(view.isAccessibilityHeading());
        assertEquals(true, prop(28, 0).getValue(view));
        assertEquals("Pane", prop(28, 1).getValue(view));
        assertEquals(true, prop(28, 2).getValue(view));
    }

    @Test
    public void belowMinApiKeepsTagAndNotifies() {
        List<Integer> types = new ArrayList<>();
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                types.add(event.getContentChangeTypes());
            }
        });
        // A minimum of 99 is above the running level, so the title goes into the tag and one event
        // with change type 8 is sent.
        AccessibilityPropertyDelegate p = prop(99, 1);
        p.setValue(view, "Pane");
        assertEquals("Pane", view.getTag(KEY));
        assertNull(view.getAccessibilityPaneTitle());
        assertEquals(List.of(8), types);
        DelegateAdapter first = (DelegateAdapter) view.getAccessibilityDelegate();
        // A StringBuilder with the same characters counts as no change: no new delegate and no
        // event. A different value sends a second event and keeps the same compat delegate.
        p.setValue(view, new StringBuilder("Pane"));
        assertSame(first, view.getAccessibilityDelegate());
        p.setValue(view, "Other");
        assertSame(first.compat, ((DelegateAdapter) view.getAccessibilityDelegate()).compat);
        assertEquals(List.of(8, 8), types);
    }

    @Test
    public void wrongTypeTagCountsAsNoValue() {
        // A tag of the wrong type counts as no value. Setting false then installs no delegate,
        // while true is stored in the tag and installs one.
        view.setTag(KEY, "x");
        prop(99, 0).setValue(view, false);
        assertNull(view.getAccessibilityDelegate());
        prop(99, 2).setValue(view, true);
        assertEquals(true, view.getTag(KEY));
        assertTrue(view.getAccessibilityDelegate() instanceof DelegateAdapter);
    }
}
