/*
 * Watches the search field. After each edit it shows the search hint only when the text is empty,
 * and passes the whole current text to the adapter's filter. The before-change and on-change
 * callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int length = editable.length();
        if (length == 0) {
            activity.getBinding().content.searchHint.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().content.searchHint.setVisibility(View.GONE);
        }
        // Filtering also runs for empty text, so clearing the field re-filters with an empty
        // query.
        activity.adapter.filter.filter(editable);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
