package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import adapters.AppListAdapter;
import adapters.AppViewHolder;
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;

/**
 * Mode 0 asks to confirm exit; any other mode toggles an app's selection.
 */
public final class ItemCheckListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object target;

    public ItemCheckListener(Object holder, int mode, Object target) {
        this.mode = mode;
        this.holder = holder;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity.confirmExit((MainActivity) this.holder, (Dialog) this.target);
                return;
            default:
                AppListAdapter appsAdapter = (AppListAdapter) this.holder;
                RecyclerView.ViewHolder itemHolder = (AppViewHolder) this.target;
                // -1 when the holder is not attached to a RecyclerView.
                int position = itemHolder.getAdapterPosition();
                MainActivity mainActivity = appsAdapter.activity;
                // The counter follows the size of the selected list.
                ArrayList selectedApps = mainActivity.selectedApps;
                // The box state is already updated when the click fires, so checked means just
                // selected.
                if (((CheckBox) view).isChecked()) {
                    Collections.singletonList(Integer.valueOf(position));
                    ArrayList apps = mainActivity.installedApps;
                    ((AppModel) apps.get(position)).checked = true;
                    ArrayList apps2 = mainActivity.installedApps;
                    selectedApps.add(apps2.get(position));
                    mainActivity.selectedCount++;
                    mainActivity.getBinding().content.countText.setText(String.valueOf(mainActivity.selectedCount));
                    return;
                }
                ArrayList apps3 = mainActivity.installedApps;
                // Removes by equality, so the same model object added above is the one removed.
                selectedApps.remove(apps3.get(position));
                ArrayList apps4 = mainActivity.installedApps;
                AppModel appModel = (AppModel) apps4.get(position);
                appModel.checked = false;
                // Counter and label are updated together on both paths.
                mainActivity.selectedCount--;
                mainActivity.getBinding().content.countText.setText(String.valueOf(mainActivity.selectedCount));
                return;
        }
    }
}
