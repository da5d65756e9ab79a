/*
 * Gets and sets a view's platform accessibility delegate and sends a content-changed event
 * carrying the given change types.
 */
package ui.insets;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Reads and sets a view's accessibility delegate and reports an accessibility state change.
 */
public final class ViewAccessibilityHelper {
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat compat) {
        // A new DelegateAdapter is made on each call and replaces any delegate the view had; the
        // compat stays reachable through its compat field.
        view.setAccessibilityDelegate(new DelegateAdapter(compat));
    }

    public static void notifyAccessibilityChanged(View view, int changeType) {
        // obtain takes an event from the platform's pool instead of constructing a new one.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        // Unlike sendAccessibilityEvent, the unchecked call does not first check whether
        // accessibility is enabled.
        view.sendAccessibilityEventUnchecked(event);
    }
}
