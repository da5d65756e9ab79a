/*
 * Binds each AppModel in the list it was given to an app_row view, and keeps a separate copy of
 * that list for the search filter, which is built with this adapter. Tapping a row stores the
 * tapped package and a new options dialog on the activity, then shows the dialog. The dialog's
 * listeners read that shared activity state. The check box gets a listener that is given this
 * adapter and the row's holder.
 */
package adapters;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.app.uninstaller.app.remover.app.MainActivity;
import com.easy.app.uninstaller.app.remover.app.R;
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;

import java.util.ArrayList;

import app.filter.AppListFilter;
import app.ui.AppClickListener;
import app.ui.ItemCheckListener;
import app.ui.MenuClickListener;

/**
 * The app list. The rows shown are the activity's own list; the search filters a copy taken when
 * the list was loaded.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final MainActivity activity;
    /**
     * This is the very list passed to the constructor, not a copy. Both getItemCount and
     * onBindViewHolder read it, so any change to its contents shows in the rows bound after that
     * change.
     */
    public final ArrayList<AppModel> filteredApps;
    public final ArrayList<AppModel> allApps;
    public final AppListFilter filter = new AppListFilter(this);

    public AppListAdapter(MainActivity activity, ArrayList<AppModel> apps) {
        this.activity = activity;
        this.filteredApps = apps;
        // Snapshot taken at construction: apps added to or removed from the original list
        // afterwards are not reflected here.
        this.allApps = new ArrayList<>(apps);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_row, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppModel app = filteredApps.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.name.setText(app.appName);
        holder.version.setText(app.versionCode);
        // The size is already formatted with two decimals, so "5.50" is shown as "5.50 MB".
        holder.size.setText(app.size + " MB");
        holder.checkBox.setChecked(app.checked);
        // A new listener is set on every bind because holders are reused; setOnClickListener
        // replaces the one left by the row's previous app.
        holder.checkBox.setOnClickListener(new ItemCheckListener(this, 1, holder));
        // The lambda captures the app bound at this moment, so a recycled row opens the options
        // for the app it currently shows.
        holder.itemView.setOnClickListener(view -> showOptions(app));
    }

    @Override
    public int getItemCount() {
        return filteredApps.size();
    }

    /** Opens the row options for the tapped app. */
    private void showOptions(AppModel app) {
        // The open and details listeners receive only the activity and its manager, not the app,
        // so the tapped package is left on the activity before they can be clicked.
        activity.selectedPackage = app.packageName;
        // Replaces the activity's reference to any earlier options dialog with this new one.
        Dialog dialog = activity.dialog = new Dialog(activity);
        dialog.setContentView(R.layout.app_options);
        // Modes 0 and 1 select the open and details actions of the same listener class.
        dialog.findViewById(R.id.open_app).setOnClickListener(new AppClickListener(activity, activity.appsManager, 0));
        dialog.findViewById(R.id.app_details).setOnClickListener(new AppClickListener(activity, activity.appsManager, 1));
        // Uninstall gets the tapped app itself, while share gets only the code 13.
        dialog.findViewById(R.id.uninstall_app).setOnClickListener(new MenuClickListener(activity, app));
        dialog.findViewById(R.id.share_apk).setOnClickListener(new MenuClickListener(activity, 13));
        dialog.show();
    }
}
