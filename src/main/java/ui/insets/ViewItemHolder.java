/*
 * IndexedEntry that adds a settable View field; both constructor arguments go to the superclass.
 */
package ui.insets;

import android.view.View;

import entries.IndexedEntry;

public final class ViewItemHolder extends IndexedEntry {
    public View view;

    public ViewItemHolder(int i, Object value) {
        super(i, value);
    }
}
