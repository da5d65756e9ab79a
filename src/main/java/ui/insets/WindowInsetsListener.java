/*
 * Callback that receives a view and its insets and returns a WindowInsetsCompat.
 */
package ui.insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
