/*
 * Adapts an androidx AccessibilityDelegateCompat to the platform View.AccessibilityDelegate that a
 * view accepts. Each platform callback is passed straight to the compat, and any boolean it
 * returns is returned unchanged. Platform node infos are first wrapped in the compat type.
 * ViewAccessibilityHelper installs one of these whenever a compat delegate is set on a view.
 */
package ui.insets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The platform delegate that a view gets for an AccessibilityDelegateCompat: it hands each call on
 * to that compat, which stays reachable as compat.
 */
public final class DelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat compat;

    public DelegateAdapter(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }

    /**
     * Returns the compat's answer to whether populating the event is finished.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return compat.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // wrap puts a view over the same node info rather than copying it, so what the compat sets
        // on it lands in the platform info the system reads.
        compat.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // A false result from the compat stops the child's event from being sent further up.
        return compat.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // The compat decides how the event of this type is sent for the host.
        compat.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        compat.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // True means the compat performed the action, so the platform treats it as handled.
        return compat.performAccessibilityAction(host, action, args);
    }
}
