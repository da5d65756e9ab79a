/*
 * Subclass of ModernWindowController that adds nothing and passes both arguments straight to its
 * constructor.
 */
package ui.insets;

import android.view.WindowInsetsController;

import ime.ImeController;

public final class ApiR30WindowController extends ModernWindowController {
    public ApiR30WindowController(WindowInsetsController windowInsetsController, ImeController imeController) {
        super(windowInsetsController, imeController);
    }
}
