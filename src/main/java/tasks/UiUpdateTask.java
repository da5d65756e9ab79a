/*
 * Takes the apps loaded for the main screen and builds the list adapter over that list. It then
 * installs the adapter in the content binding, closes the activity's progress dialog and only then
 * attaches the search watcher. It reads and writes adapter and progressDialog on the activity, so
 * the activity must already hold a progress dialog when this runs.
 */
package tasks;

import com.easy.app.uninstaller.app.remover.app.MainActivity;
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;

import java.util.ArrayList;

import adapters.AppListAdapter;
import app.ui.SearchTextWatcher;
import layouts.MainContentBinding;

/**
 * Shows the loaded apps on the main thread, closes the progress dialog and starts the search.
 */
public final class UiUpdateTask implements Runnable {
    public final MainActivity activity;
    public final ArrayList<AppModel> apps;

    public UiUpdateTask(MainActivity activity, int mode, ArrayList<AppModel> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainContentBinding content = activity.getBinding().content;
        // The adapter wraps this same list, and its filter copy is taken now.
        activity.adapter = new AppListAdapter(activity, apps);
        content.appList.setAdapter(activity.adapter);
        activity.progressDialog.dismiss();
        // Attached after the adapter exists, so text typed before the list loaded triggered no
        // search.
        content.searchInput.addTextChangedListener(new SearchTextWatcher(activity));
    }
}
