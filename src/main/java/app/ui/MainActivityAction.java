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

/**
 * Mode 0 uninstalls the selection, 1 shows the sort dialog, 2 uninstalls one app; others ask to
 * share.
 */
public final class MainActivityAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                int size = mainActivity.selectedApps.size();
                // An empty selection only shows a short toast.
                if (size <= 0) {
                    Toast.makeText(mainActivity, "Please select app first", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    Dialog dialog = mainActivity.progressDialog;
                    // The progress dialog is shown before any uninstall starts.
                    dialog.show();
                    for (int i = 0; i < size; i++) {
                        String packageName = ((AppModel) mainActivity.selectedApps.get(i)).packageName;
                        // One uninstall request per selected package, in list order.
                        mainActivity.uninstallPackage(packageName);
                    }
                    break;
                }
            case 1:
                MainActivity mainActivity2 = this.activity;
                Dialog dialog2 = new Dialog(mainActivity2, R.style.sort_dialog_style);
                mainActivity2.dialog = dialog2;
                mainActivity2.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                mainActivity2.getDialog().setCancelable(true);
                mainActivity2.getDialog().setContentView(R.layout.sort_dialog);
                Window window = mainActivity2.getDialog().getWindow();
                // Transparent so only the layout's own background shows.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                CheckBox checkBox = mainActivity2.getDialog().findViewById(R.id.name_a_z);
                CheckBox checkBox2 = mainActivity2.getDialog().findViewById(R.id.name_z_a);
                CheckBox checkBox3 = mainActivity2.getDialog().findViewById(R.id.date_new_old);
                CheckBox checkBox4 = mainActivity2.getDialog().findViewById(R.id.date_old_new);
                CheckBox checkBox5 = mainActivity2.getDialog().findViewById(R.id.size_h_l);
                CheckBox checkBox6 = mainActivity2.getDialog().findViewById(R.id.size_l_h);
                String sortMode = mainActivity2.sortMode;
                // Tick the box of the current sort order
                switch (sortMode) {
                    case "dateN":
                        checkBox3.setChecked(true);
                        break;
                    case "dateO":
                        checkBox4.setChecked(true);
                        break;
                    case "nameD":
                        checkBox2.setChecked(true);
                        break;
                    case "sizeA":
                        checkBox5.setChecked(true);
                        break;
                    case "sizeD":
                        checkBox6.setChecked(true);
                        break;
                    default:
                        checkBox.setChecked(true);
                        break;
                }
                // Each box gets its own listener mode; these numbers must match MenuClickListener.
                checkBox.setOnClickListener(new MenuClickListener(mainActivity2, 19));
                checkBox2.setOnClickListener(new MenuClickListener(mainActivity2, 1));
                checkBox3.setOnClickListener(new MenuClickListener(mainActivity2, 2));
                checkBox4.setOnClickListener(new MenuClickListener(mainActivity2, 3));
                checkBox5.setOnClickListener(new MenuClickListener(mainActivity2, 4));
                checkBox6.setOnClickListener(new MenuClickListener(mainActivity2, 5));
                mainActivity2.getDialog().show();
                break;
            case 2:
                MainActivity mainActivity3 = this.activity;
                String selectedPackage = mainActivity3.selectedPackage;
                mainActivity3.uninstallPackage(selectedPackage);
                break;
            default:
                MainActivity mainActivity4 = this.activity;
                String sharedPackage = mainActivity4.selectedPackage;
                AlertDialog alert = new AlertDialog.Builder(mainActivity4).create();
                alert.setTitle("Alert");
                alert.setIcon(R.drawable.alert_icon);
                alert.setMessage("Do you want to share this apk?");
                ShareDialogOkListener shareDialogOkListener = new ShareDialogOkListener(sharedPackage, mainActivity4);
                alert.setButton(DialogInterface.BUTTON_POSITIVE, "YES", shareDialogOkListener);
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", dismissDialogListener);
                alert.show();
                break;
        }
        // Every mode returns the same unit value.
        return Unit.INSTANCE;
    }
}
