/*
 * Base for a view accessibility property that is written directly on newer API levels and kept as
 * a view tag on older ones. Subclasses supply getValue, isDifferent and setValueOnView. Below
 * minApiVersion, setValue compares the stored tag with the new value. On a change, it makes sure
 * the view has an AccessibilityDelegateCompat, stores the value under tagKey and passes size to
 * ViewAccessibilityHelper.notifyAccessibilityChanged.
 */
package ui.insets;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import java.nio.ByteBuffer;

import registry.PropertyRegistry;

public abstract class AccessibilityPropertyCompat {
    public Object data;
    public int minApiVersion;
    public int size;
    public int tagKey;

    public AccessibilityPropertyCompat() {
        // Creates the shared PropertyRegistry the first time an instance is built through this
        // constructor.
        if (PropertyRegistry.instance == null) {
            PropertyRegistry.instance = new PropertyRegistry();
        }
    }

    public int readShort(int index) {
        // Indices at or past size read 0; otherwise the short is read at index plus minApiVersion.
        return index < this.size ? ((ByteBuffer) this.data).getShort(index + this.minApiVersion) : 0;
    }

    public abstract Object getValue(View view);

    public abstract boolean isDifferent(Object oldValue, Object newValue);

    public abstract void setValueOnView(View view, Object value);

    public void setValue(View view, Object value) {
        // At or above minApiVersion the subclass writes the property itself, and the tag path
        // below is skipped.
        if (Build.VERSION.SDK_INT >= this.minApiVersion) {
            setValueOnView(view, value);
            return;
        }
        // Below the minimum API level the value is kept as a view tag
        Object current;
        if (Build.VERSION.SDK_INT >= this.minApiVersion) {
            current = getValue(view);
        } else {
            current = view.getTag(this.tagKey);
            // data holds the expected value Class here; a tag of another type is read as null, so
            // isDifferent sees no previous value.
            if (!((Class) this.data).isInstance(current)) {
                current = null;
            }
        }
        if (isDifferent(current, value)) {
            View.AccessibilityDelegate delegate = ViewAccessibilityHelper.getAccessibilityDelegate(view);
            // Reuses the compat object when the view's delegate is a DelegateAdapter, wraps any
            // other platform delegate, and creates an empty compat delegate when none is set.
            AccessibilityDelegateCompat wrapper;
            if (delegate == null) {
                wrapper = null;
            } else if (delegate instanceof DelegateAdapter) {
                wrapper = ((DelegateAdapter) delegate).compat;
            } else {
                wrapper = new AccessibilityDelegateCompat(delegate);
            }
            if (wrapper == null) {
                wrapper = new AccessibilityDelegateCompat();
            }
            ViewAccessibilityHelper.setAccessibilityDelegate(view, wrapper);
            view.setTag(this.tagKey, value);
            ViewAccessibilityHelper.notifyAccessibilityChanged(view, this.size);
        }
    }

    /**
     * Skips the PropertyRegistry setup and ignores its argument; the subclass fills the fields
     * itself.
     */
    public AccessibilityPropertyCompat(int i) {}
}
