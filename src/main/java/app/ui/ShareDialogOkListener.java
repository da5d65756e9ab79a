/*
 * YES handler of the share dialog. It records the package on the activity as sharedPackage and
 * asks the activity to extract that APK, printing any exception instead of throwing it.
 */
package app.ui;

import android.content.DialogInterface;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

public final class ShareDialogOkListener implements DialogInterface.OnClickListener {
    public final String packageName;
    public final MainActivity activity;

    public ShareDialogOkListener(String packageName, MainActivity mainActivity) {
        this.packageName = packageName;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The catch covers both the assignment and extractApk, so a failure while extracting
        // leaves sharedPackage already updated.
        try {
            // A null package keeps the package shared before as the extract target.
            if (this.packageName != null) {
                activity.sharedPackage = this.packageName;
            }
            activity.extractApk(activity.sharedPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
