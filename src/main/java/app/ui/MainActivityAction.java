/*
 * Kotlin no-argument function object whose invoke runs one of four MainActivity actions picked by
 * mode and always returns Unit. Mode 0 shows the progress dialog and uninstalls every app in
 * selectedApps. Mode 1 builds and shows the sort dialog. Mode 2 uninstalls the single
 * selectedPackage. Any other mode asks whether to share the selected package's APK. The sort
 * dialog is stored in activity.dialog, which AppClickListener reaches through getDialog() to
 * dismiss it.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.Toast;

import com.easy.app.uninstaller.app.remover.app.MainActivity;
import com.easy.app.uninstaller.app.remover.app.R;

import androidx.appcompat.app.AlertDialog;

import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int mode) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int size = activity.selectedApps.size();
                // An empty selection only shows a toast and starts no uninstall.
                if (size <= 0) {
                    Toast.makeText(activity, "Please select app first", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // The progress dialog is shown first. size was read once before the loop, so
                    // uninstallPackage runs exactly that many times, in list order.
                    activity.progressDialog.show();
                    for (int i = 0; i < size; i++) {
                        String packageName = ((AppModel) activity.selectedApps.get(i)).packageName;
                        activity.uninstallPackage(packageName);
                    }
                    break;
                }
            case 1:
                // Each call replaces activity.dialog, so getDialog() afterwards returns this sort
                // dialog.
                activity.dialog = new Dialog(activity, R.style.sort_dialog_style);
                activity.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.getDialog().setCancelable(true);
                activity.getDialog().setContentView(R.layout.sort_dialog);
                Window window = activity.getDialog().getWindow();
                // A transparent window background means only the layout's own content is drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                CheckBox nameAtoZ = activity.getDialog().findViewById(R.id.name_a_z);
                CheckBox nameZtoA = activity.getDialog().findViewById(R.id.name_z_a);
                CheckBox dateNewOld = activity.getDialog().findViewById(R.id.date_new_old);
                CheckBox dateOldNew = activity.getDialog().findViewById(R.id.date_old_new);
                CheckBox sizeHighLow = activity.getDialog().findViewById(R.id.size_h_l);
                CheckBox sizeLowHigh = activity.getDialog().findViewById(R.id.size_l_h);
                String sortMode = activity.sortMode;
                // Tick the box of the current sort order
                switch (sortMode) {
                    case "dateN":
                        dateNewOld.setChecked(true);
                        break;
                    case "dateO":
                        dateOldNew.setChecked(true);
                        break;
                    case "nameD":
                        nameZtoA.setChecked(true);
                        break;
                    case "sizeA":
                        sizeHighLow.setChecked(true);
                        break;
                    case "sizeD":
                        sizeLowHigh.setChecked(true);
                        break;
                    default:
                        nameAtoZ.setChecked(true);
                        break;
                }
                // Each box gets its own MenuClickListener with a different mode number.
                nameAtoZ.setOnClickListener(new MenuClickListener(activity, 19));
                nameZtoA.setOnClickListener(new MenuClickListener(activity, 1));
                dateNewOld.setOnClickListener(new MenuClickListener(activity, 2));
                dateOldNew.setOnClickListener(new MenuClickListener(activity, 3));
                sizeHighLow.setOnClickListener(new MenuClickListener(activity, 4));
                sizeLowHigh.setOnClickListener(new MenuClickListener(activity, 5));
                activity.getDialog().show();
                break;
            case 2:
                String selectedPackage = activity.selectedPackage;
                activity.uninstallPackage(selectedPackage);
                break;
            default:
                // YES hands the package to ShareDialogOkListener; NO only dismisses the alert.
                AlertDialog alert = new AlertDialog.Builder(activity).create();
                alert.setTitle("Alert");
                alert.setIcon(R.drawable.alert_icon);
                alert.setMessage("Do you want to share this apk?");
                // selectedPackage is captured now, so a later change of selection does not change
                // what YES shares.
                ShareDialogOkListener shareDialogOkListener = new ShareDialogOkListener(activity.selectedPackage, activity);
                alert.setButton(DialogInterface.BUTTON_POSITIVE, "YES", shareDialogOkListener);
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", dismissDialogListener);
                alert.show();
                break;
        }
        return Unit.INSTANCE;
    }
}
