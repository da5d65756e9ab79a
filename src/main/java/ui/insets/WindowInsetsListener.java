package ui.insets;

import android.view.View;

/**
 * Callback for applied insets; the returned wrapper is used in place of the one passed in.
 */
public interface WindowInsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
