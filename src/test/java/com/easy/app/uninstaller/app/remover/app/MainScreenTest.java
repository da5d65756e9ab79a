/*
 * Drives the main screen inside Robolectric after setup has seeded three apps and started the
 * activity. It covers the storage texts and ring graph, the app list rows, check-box selection,
 * uninstalling the selection, the sort dialog, the comparator keys and the search bar. Clicks go
 * through a helper that idles the main looper so posted UI work finishes before the asserts.
 * Results that arrive later, such as filtering, are polled for with Device.waitFor. Each test
 * reads state straight from the activity's fields and its view binding.
 */
package com.easy.app.uninstaller.app.remover.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.LoadAppsTask;
import layouts.MainContentBinding;
import sorting.SortComparator;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;
    private MainContentBinding content;

    /**
     * Runs before each test, so every test starts from the same seeded apps and a freshly started
     * activity.
     */
    @Before
    public void start() throws Exception {
        Device.seed();
        main = Device.start();
        content = main.getBinding().content;
    }

    /**
     * Gives the names in the activity's current list order, which the sort and uninstall checks
     * compare against.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (AppModel app : main.installedApps) {
            names.add(app.appName);
        }
        return names;
    }

    /**
     * A click can post work to the main looper; idling the looper runs that work before the caller
     * asserts.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storageTextsAndRing() {
        // The seeded storage is 64 GB with 20 GB available, so 44 GB is used. 44/64 is 68.75 %,
        // which is shown rounded as 69 %.
        assertEquals("64 GB Total", content.totalText.getText().toString());
        assertEquals("\u25cf  20 GB Available", content.availableText.getText().toString());
        assertEquals("\u25cf  44 GB Used", content.usedText.getText().toString());
        assertEquals("69 %", content.percentText.getText().toString());
        List<float[]> arcs = new ArrayList<>();
        // This canvas records each arc's start, sweep, colour, stroke width and left edge instead
        // of drawing, so the ring can be checked as numbers.
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                arcs.add(new float[] {start, sweep, paint.getColor(), paint.getStrokeWidth(), oval.left});
            }
        };
        // The graph has to be laid out to a size before it draws. At 100 by 100 the recorded oval
        // has a left edge of 5.
        content.storageGraph.layout(0, 0, 100, 100);
        content.storageGraph.draw(canvas);
        int used = ContextCompat.getColor(main, R.color.graph_used);
        int free = ContextCompat.getColor(main, R.color.graph_free);
        // There are three arcs: a full 360-degree track, the used arc from -90, and the free arc
        // starting where the used arc ends. 44/64 of 360 is 247.5, so the free arc starts at -90 +
        // 247.5 = 157.5, while the recorded sweeps are the whole numbers 247 and 112.
        assertEquals(3, arcs.size());
        assertTrue(Arrays.equals(new float[] {0, 360, used, 10, 5}, arcs.get(0)));
        assertTrue(Arrays.equals(new float[] {-90, 247, used, 10, 5}, arcs.get(1)));
        assertTrue(Arrays.equals(new float[] {157.5F, 112, free, 10, 5}, arcs.get(2)));
    }

    @Test
    public void storageInWholeGbWithCommas() throws Exception {
        // formatStorageSize divides by 1024^3 and drops the fraction. So 1000 × 1024 × 1024 bytes
        // is still 0, and 64,000,000,000 / 1,073,741,824 ≈ 59.6 gives 59. Large results get comma
        // grouping.
        assertEquals("0", MainActivity.formatStorageSize(1023));
        assertEquals("0", MainActivity.formatStorageSize(1000 * 1024 * 1024));
        assertEquals("59", MainActivity.formatStorageSize(64_000_000_000L));
        assertEquals("1,234,567", MainActivity.formatStorageSize(1_234_567L * Device.GB));
        // Registers a 2000 GB data partition in 4096-byte blocks with 100,000 blocks free. That
        // free space is about 0.4 GB, which truncates to 0 available, leaves 2000 used and rounds
        // to 100 %.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (2000 * Device.GB / 4096), 100_000, 100_000);
        // A new activity is built so that its startup reads the storage registered above instead
        // of the seeded figures.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting on an empty task sent to the activity's executor lets the background work queued
        // there settle before the texts are read.
        main.executor.submit(() -> { }).get();
        content = main.getBinding().content;
        // The total uses comma grouping, but the used figure is printed without it.
        assertEquals("2,000 GB Total", content.totalText.getText().toString());
        assertEquals("\u25cf  0 GB Available", content.availableText.getText().toString());
        assertEquals("\u25cf  2000 GB Used", content.usedText.getText().toString());
        assertEquals("100 %", content.percentText.getText().toString());
    }

    @Test
    public void appListRowsAndVanishedPackage() {
        // The seeded list has three rows. The first is alpha Camera with version code 12 and size
        // 5.50 MB, and the progress dialog is already dismissed once loading ends.
        RecyclerView list = Device.list(main);
        assertEquals(3, list.getChildCount());
        adapters.AppViewHolder row = (adapters.AppViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("alpha Camera", row.name.getText().toString());
        assertEquals("12", row.version.getText().toString());
        assertEquals("5.50 MB", row.size.getText().toString());
        assertNotNull(row.icon.getDrawable());
        assertFalse(main.progressDialog.isShowing());

        // The package manager does not know this package name, yet the load task still adds an
        // entry for it with version 0, size 0.00 and a non-null fallback icon. Clearing the list
        // first makes that entry index 0.
        main.userPackages = new ArrayList<>(Arrays.asList("com.example.gone"));
        main.installedApps.clear();
        // The task is run directly on the test thread, so its result is in place as soon as run
        // returns.
        new LoadAppsTask(main, 1).run();
        AppModel gone = main.installedApps.get(0);
        assertEquals("0", gone.versionCode);
        assertEquals("0.00", gone.size);
        assertNotNull(gone.icon);
    }

    @Test
    public void checkBoxesSelectAndRowsKeepTheirTicks() {
        RecyclerView list = Device.list(main);
        // Rows are in name order, so child 1 is Mid Player. Ticking it adds that model to
        // selectedApps and sets the counter to 1.
        CheckBox box = list.getChildAt(1).findViewById(R.id.app_check);
        click(box);
        assertEquals("1", content.countText.getText().toString());
        assertEquals("Mid Player", ((AppModel) main.selectedApps.get(0)).appName);
        // Rebinding every row checks that each tick comes from the selection state and not from a
        // reused view: only the selected row comes back checked.
        main.adapter.notifyDataSetChanged();
        Device.list(main);
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.app_check)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.app_check)).isChecked());
        // Unticking removes the app from the selection and sets the counter back to 0.
        click(list.getChildAt(1).findViewById(R.id.app_check));
        assertEquals("0", content.countText.getText().toString());
        assertTrue(main.selectedApps.isEmpty());
    }

    @Test
    public void uninstallSelectionAsksTheSystemAndRemovesNeighbours() throws Exception {
        // With nothing selected, the action card only shows a toast.
        click(content.actionCard);
        assertEquals("Please select app first", ShadowToast.getTextOfLatestToast());

        RecyclerView list = Device.list(main);
        // All three seeded apps are selected before the action card starts the uninstall.
        click(list.getChildAt(1).findViewById(R.id.app_check));
        click(list.getChildAt(0).findViewById(R.id.app_check));
        click(Device.list(main).getChildAt(2).findViewById(R.id.app_check));
        click(content.actionCard);
        assertTrue(main.progressDialog.isShowing());
        List<String> asked = new ArrayList<>();
        // Each selected app gets its own uninstall request with request code 15 and a result asked
        // back. The order of the requests is not asserted, only that the mid and alpha packages
        // are among them.
        for (int i = 0; i < 3; i++) {
            ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.intent.getAction());
            assertTrue(request.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
            assertEquals(15, request.requestCode);
            asked.add(request.intent.getDataString());
        }
        assertTrue(asked.containsAll(Arrays.asList("package:com.example.mid", "package:com.example.alpha")));
        // A cancelled result shows Canceled and removes nothing. Results are matched only by
        // request code 15.
        main.onActivityResult(15, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Device.shows(main.getWindow().getDecorView(), "Canceled"));
        assertEquals(3, main.adapter.getItemCount());

        // Two successful results leave Zeta Notes as the only listed app, still counted as
        // selected, and close the progress dialog with the success message.
        main.onActivityResult(15, Activity.RESULT_OK, null);
        main.onActivityResult(15, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Zeta Notes"), names());
        assertEquals(1, main.adapter.getItemCount());
        assertEquals(1, main.selectedApps.size());
        assertEquals("1", content.countText.getText().toString());
        assertFalse(main.progressDialog.isShowing());
        assertTrue(Device.shows(main.getWindow().getDecorView(), "Uninstalled Succesffuly"));

        // Filtering the list down to nothing and then closing search must bring Zeta Notes back
        // still ticked, with the count still 1, so the selection survives filtering.
        click(content.searchIcon);
        content.searchInput.setText("zzz");
        Device.waitFor(() -> main.adapter.getItemCount() == 0);
        click(content.closeSearchIcon);
        Device.waitFor(() -> main.adapter.getItemCount() > 0);
        assertEquals(Arrays.asList("Zeta Notes"), names());
        assertTrue(((CheckBox) Device.list(main).getChildAt(0).findViewById(R.id.app_check)).isChecked());
        assertEquals("1", content.countText.getText().toString());
    }

    @Test
    public void sortDialogTicksTheOrderAndSorts() {
        // The filter button opens a sort dialog whose tick shows the current order, name A to Z by
        // default.
        click(content.filterButton);
        CheckBox nameAsc = main.getDialog().findViewById(R.id.name_a_z);
        assertTrue(nameAsc.isChecked());
        // Choosing size high to low re-sorts at once, shows a toast and dismisses the dialog. The
        // seeded sizes rank alpha Camera first, then Zeta Notes, then Mid Player.
        click(main.getDialog().findViewById(R.id.size_h_l));
        assertEquals(Arrays.asList("alpha Camera", "Zeta Notes", "Mid Player"), names());
        assertEquals("Sorted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(main.getDialog().isShowing());

        // Reopening the dialog shows the last chosen order ticked, and low to high gives the
        // reverse order.
        click(content.filterButton);
        assertTrue(((CheckBox) main.getDialog().findViewById(R.id.size_h_l)).isChecked());
        click(main.getDialog().findViewById(R.id.size_l_h));
        assertEquals(Arrays.asList("Mid Player", "Zeta Notes", "alpha Camera"), names());
        assertTrue(ShadowDialog.getLatestDialog() == main.getDialog());
    }

    @Test
    public void comparatorKeys() {
        // The copy holds the same AppModel objects, so the size edits below show up in it too. The
        // sizes become Mid 10.50 and Zeta 9.00, while alpha Camera keeps its seeded size.
        List<AppModel> apps = new ArrayList<>(main.installedApps);
        main.installedApps.get(1).size = "10.50";
        main.installedApps.get(2).size = "9.00";
        // These are the expected orders for keys 1 to 7. Key 1 puts lowercase alpha first, so
        // names are compared ignoring case. Key 5 gives alpha, Zeta, Mid, so sizes compare as
        // numbers; as text, 10.50 would come before 9.00.
        String[][] orders = {
            {"alpha Camera", "Mid Player", "Zeta Notes"}, {"Zeta Notes", "Mid Player", "alpha Camera"},
            {"Zeta Notes", "Mid Player", "alpha Camera"}, {"alpha Camera", "Mid Player", "Zeta Notes"},
            {"alpha Camera", "Zeta Notes", "Mid Player"}, {"Mid Player", "Zeta Notes", "alpha Camera"},
            {"alpha Camera", "Mid Player", "Zeta Notes"}};
        // The same list is re-sorted in place for each key. List.sort is stable, so ties keep the
        // order left by the previous round.
        for (int key = 1; key <= 7; key++) {
            apps.sort(new SortComparator(key));
            List<String> names = new ArrayList<>();
            for (AppModel app : apps) {
                names.add(app.appName);
            }
            assertEquals("key " + key, Arrays.asList(orders[key - 1]), names);
        }
    }

    @Test
    public void searchFiltersByNameAndCloseBringsAllBack() throws Exception {
        // Opening search shows the bar, focuses the input and raises the soft keyboard.
        click(content.searchIcon);
        assertEquals(View.VISIBLE, content.searchLayout.getVisibility());
        assertTrue(content.searchInput.hasFocus());
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // Surrounding spaces and letter case are ignored, so '  CAM ' matches only alpha Camera.
        // The result is polled for because it is not ready right after setText.
        content.searchInput.setText("  CAM ");
        Device.waitFor(() -> main.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("alpha Camera"), names());
        assertEquals(View.GONE, content.searchHint.getVisibility());
        content.searchInput.setText("zzz");
        Device.waitFor(() -> main.adapter.getItemCount() == 0);
        assertEquals(0, main.adapter.getItemCount());

        // Closing search brings back all three apps, hides the bar, empties the input, shows the
        // hint again and hides the keyboard.
        click(content.closeSearchIcon);
        Device.waitFor(() -> main.adapter.getItemCount() == 3);
        assertEquals(3, main.adapter.getItemCount());
        assertEquals(View.GONE, content.searchLayout.getVisibility());
        assertEquals("", content.searchInput.getText().toString());
        assertEquals(View.VISIBLE, content.searchHint.getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
