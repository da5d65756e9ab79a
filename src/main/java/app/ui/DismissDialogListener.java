package app.ui;

import android.content.DialogInterface;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

/**
 * Negative button that only closes the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int initialCount = MainActivity.INITIAL_COUNT;
        try {
            dialogInterface.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
