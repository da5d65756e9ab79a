/*
 * Click listener with two roles chosen by mode. Mode 0 treats owner as a MainActivity and target
 * as a Dialog, and passes both to MainActivity.confirmExit. Any other mode treats owner as an
 * AppListAdapter and target as an AppViewHolder, and keeps a row's checkbox in step with the
 * activity's selection state.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.easy.app.uninstaller.app.remover.app.MainActivity;

import adapters.AppListAdapter;
import adapters.AppViewHolder;

public final class ItemCheckListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ItemCheckListener(Object owner, int mode, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity.confirmExit((MainActivity) this.owner, (Dialog) this.target);
                return;
            default:
                // The holder's adapter position is used directly as an index into
                // activity.installedApps.
                int position = ((AppViewHolder) this.target).getAdapterPosition();
                MainActivity activity = ((AppListAdapter) this.owner).activity;
                // Checking marks the model, adds it to selectedApps and increments selectedCount;
                // unchecking undoes all three. In both cases countText shows the new count, so 2
                // selected plus one tick shows 3.
                if (((CheckBox) view).isChecked()) {
                    activity.installedApps.get(position).checked = true;
                    activity.selectedApps.add(activity.installedApps.get(position));
                    activity.selectedCount++;
                    activity.getBinding().content.countText.setText(String.valueOf(activity.selectedCount));
                    return;
                }
                // remove deletes by equality, so only the first matching entry in selectedApps is
                // taken out.
                activity.selectedApps.remove(activity.installedApps.get(position));
                activity.installedApps.get(position).checked = false;
                activity.selectedCount--;
                activity.getBinding().content.countText.setText(String.valueOf(activity.selectedCount));
                return;
        }
    }
}
