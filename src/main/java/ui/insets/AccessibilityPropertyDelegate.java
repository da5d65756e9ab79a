/*
 * Concrete accessibility property whose mode picks one of three ViewCompat properties: 0 is
 * screen-reader focusability, 1 is the accessibility pane title, and any other value is the
 * accessibility heading flag. The constructor fills the base fields directly, with data holding
 * the value class used by the tag fallback. Each override switches on mode to read, compare or
 * write the chosen property.
 */
package ui.insets;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class AccessibilityPropertyDelegate extends AccessibilityPropertyCompat {
    public final int mode;

    public AccessibilityPropertyDelegate(int tagKey, Class dataClass, int size, int minApiVersion, int mode) {
        // super(0) skips the PropertyRegistry setup done by the no-argument base constructor.
        super(0);
        this.mode = mode;
        this.tagKey = tagKey;
        this.data = dataClass;
        this.size = size;
        this.minApiVersion = minApiVersion;
    }

    @Override // ui.insets.AccessibilityPropertyCompat
    public final Object getValue(View view) {
        switch (this.mode) {
            case 0:
                return ViewCompat.isScreenReaderFocusable(view);
            case 1:
                return ViewCompat.getAccessibilityPaneTitle(view);
            default:
                return ViewCompat.isAccessibilityHeading(view);
        }
    }

    @Override // ui.insets.AccessibilityPropertyCompat
    public final boolean isDifferent(Object oldValue, Object newValue) {
        switch (this.mode) {
            case 0: {
                // A null Boolean counts as false
                Boolean first = (Boolean) oldValue;
                Boolean second = (Boolean) newValue;
                // For example, an old null and a new FALSE both read as false, so no change is
                // reported and nothing is written.
                return (first != null && first.booleanValue()) != (second != null && second.booleanValue());
            }
            case 1:
                // TextUtils.equals compares contents and treats two nulls as equal, so null to
                // null is no change, while null to "Menu" is a change.
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
            default: {
                Boolean first = (Boolean) oldValue;
                Boolean second = (Boolean) newValue;
                return (first != null && first.booleanValue()) != (second != null && second.booleanValue());
            }
        }
    }

    @Override // ui.insets.AccessibilityPropertyCompat
    public final void setValueOnView(View view, Object value) {
        switch (this.mode) {
            case 0:
                ViewCompat.setScreenReaderFocusable(view, (Boolean) value);
                return;
            case 1:
                ViewCompat.setAccessibilityPaneTitle(view, (CharSequence) value);
                return;
            default:
                ViewCompat.setAccessibilityHeading(view, (Boolean) value);
                return;
        }
    }
}
