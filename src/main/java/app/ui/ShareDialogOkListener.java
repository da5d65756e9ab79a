package app.ui;

import android.content.DialogInterface;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

/**
 * Positive button of the share alert; extracts the APK of the package.
 */
public final class ShareDialogOkListener implements DialogInterface.OnClickListener {
    public final String packageName;
    public final MainActivity activity;

    public ShareDialogOkListener(String packageName, MainActivity mainActivity) {
        this.packageName = packageName;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int initialCount = MainActivity.INITIAL_COUNT;
        MainActivity mainActivity = this.activity;
        try {
            String packageName = this.packageName;
            // A null package keeps the package shared before as the extract target.
            if (packageName != null) {
                mainActivity.sharedPackage = packageName;
            }
            mainActivity.extractApk(mainActivity.sharedPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
