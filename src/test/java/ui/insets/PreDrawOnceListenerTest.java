/*
 * Checks PreDrawOnceListener.addOnPreDrawOnce. The action runs at the first pre-draw only, is
 * dropped without running when the view is removed from its parent, and a null view throws.
 */
package ui.insets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreDrawOnceListenerTest {
    /**
     * JUnit creates a new instance for each test, so the counter starts at 0 every time.
     */
    private final int[] runs = {0};

    @Test
    public void runsOnceAtNextPreDraw() {
        View view = new View(RuntimeEnvironment.getApplication());
        PreDrawOnceListener.addOnPreDrawOnce(view, () -> runs[0]++);
        view.getViewTreeObserver().dispatchOnPreDraw();
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, runs[0]);
    }

    @Test
    public void detachRemovesWithoutRunning() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        PreDrawOnceListener.addOnPreDrawOnce(view, () -> runs[0]++);
        activity.setContentView(view);
        // The observer is captured while the view is attached, so the dispatch after removal goes
        // to the tree the listener was added to.
        ViewTreeObserver observer = view.getViewTreeObserver();
        ((ViewGroup) view.getParent()).removeView(view);
        observer.dispatchOnPreDraw();
        assertEquals(0, runs[0]);
    }

    @Test(expected = NullPointerException.class)
    public void nullViewThrows() {
        PreDrawOnceListener.addOnPreDrawOnce(null, () -> runs[0]++);
    }
}
