/*
 * Main screen of an app uninstaller. onCreate builds the view binding by hand, adds a banner ad
 * sized to the screen, shows the data partition's storage as text and a graph, collects launchable
 * non-system package names, and starts a loading task on a single-thread executor.
 * uninstallPackage records each package in removedPackages before it opens the system uninstaller
 * with request code 15, and onActivityResult uses that list to remove apps from installedApps, the
 * adapter's allApps and selectedApps. binding must be set in onCreate and dialog set elsewhere
 * before getBinding or onSortFinished is called, or they throw.
 */
package com.easy.app.uninstaller.app.remover.app;

import kotlin.jvm.internal.Intrinsics;

import adconfig.AdConfig;

import adapters.AppListAdapter;

import app.ui.ItemCheckListener;
import app.ui.LoadAppsTask;
import app.ui.MenuClickListener;

import androidx.viewbinding.ViewBindings;

import managers.AppsManager;
import helpers.ChartEntry;

import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;
import ads.BaseAdView;

import binding.ActivityBinding;
import layouts.MainContentBinding;
import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.app.uninstaller.app.remover.app.utilclasses.Graph;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainActivity extends AppCompatActivity {

	public AppsManager appsManager;
	public AppListAdapter adapter;
	public ProgressDialog progressDialog;
	/**
	 * Number of apps the user has ticked; onActivityResult lowers it once for each removed app
	 * found in selectedApps and shows it in countText.
	 */
	public int selectedCount;
	/**
	 * Elements are read as AppModel and matched by packageName; onActivityResult removes entries
	 * from this list and from adapter.allApps together.
	 */
	public ArrayList<AppModel> installedApps;
	/**
	 * Set in onCreate to the launchable, non-system package names other than this app's own.
	 */
	public ArrayList userPackages;
	public Dialog dialog;
	/**
	 * Packages passed to uninstallPackage, in call order; onActivityResult matches against all of
	 * them on success and drops the last on cancel.
	 */
	public ArrayList removedPackages;
	/**
	 * Single background thread, created in onCreate and shut down in onDestroy.
	 */
	public ExecutorService executor;
	public String selectedPackage;
	public ActivityBinding binding;
	public final ArrayList selectedApps = new ArrayList();
	public String sharedPackage = "";
	/**
	 * Bound to the main looper, so anything posted to it runs on the UI thread.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public String sortMode = "nameAs";

	/**
	 * Static, so listeners holding the activity can end it: the activity's default back handling
	 * runs first, then the dialog closes, then finishAffinity finishes this activity and those
	 * below it in the task with the same affinity.
	 */
	public static void confirmExit(MainActivity mainActivity, Dialog dialog) {
		mainActivity.callSuperOnBackPressed();
		dialog.dismiss();
		mainActivity.finishAffinity();
	}

	/**
	 * Whole GB: divides by 1024 three times, with integer truncation. For example, 64,000,000,000
	 * bytes gives 62,500,000, then 61,035, then "59". A size below 1 GB gives "0".
	 */
	public static String formatStorageSize(long bytes) {
		long gigabytes;
		if (bytes < 1024) {
			gigabytes = 0;
		} else {
			bytes /= 1024;
			if (bytes >= 1024) {
				bytes /= 1024;
				if (bytes >= 1024) {
					bytes /= 1024;
					gigabytes = bytes;
				} else {
					gigabytes = 0;
				}
			} else {
				gigabytes = 0;
			}
		}
		StringBuilder sb = new StringBuilder(Long.toString(gigabytes));
		// Inserts a comma every three digits from the right; "1234" gives a first position of 1
		// and becomes "1,234", while three digits or fewer give no comma.
		for (int length = sb.length() - 3; length > 0; length -= 3) {
			sb.insert(length, ',');
		}
		return sb.toString();
	}

	public final void onSortFinished() {
		this.adapter.notifyDataSetChanged();
		Toast.makeText(this, "Sorted Successfully", Toast.LENGTH_SHORT).show();
		// getDialog throws if the dialog field was never assigned, so a dialog must be stored
		// before this runs.
		getDialog().dismiss();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// 15 is the request code uninstallPackage passes to startActivityForResult; other
			// results only reach the super call.
			if (requestCode != 15) {
				return;
			}
			// RESULT_OK removes the apps. RESULT_CANCELED dismisses the dialog, reports the cancel
			// and forgets the canceled package.
			if (resultCode == RESULT_OK) {
				// Tracing apps [A, B, C] with removedPackages [B]: A fails the match, B at index 1
				// is removed, the list becomes [A, C], and C now at index 1 is checked and kept.
				this.progressDialog.dismiss();
				ArrayList apps = this.installedApps;
				int index = 0;
				// Drop every uninstalled package from the app list, the search copy and the selection
				while (index < apps.size()) {
					int removedCount = this.removedPackages.size();
					// The size check is repeated here because a removal can shrink the list below
					// index.
					for (int removed = 0; removed < removedCount && index < apps.size(); removed++) {
						if (Intrinsics.areEqual(((AppModel) apps.get(index)).packageName, this.removedPackages.get(removed))) {
							// Each removal is followed by notifyItemRemoved and then a range
							// change from index to the end, so the rows after it rebind with their
							// new positions.
							this.adapter.allApps.remove(apps.get(index));
							apps.remove(index);
							this.adapter.notifyItemRemoved(index);
							this.adapter.notifyItemRangeChanged(index, apps.size());
							for (int selected = 0; selected < this.selectedApps.size(); selected++) {
								if (Intrinsics.areEqual(((AppModel) this.selectedApps.get(selected)).packageName, this.removedPackages.get(removed))) {
									this.selectedApps.remove(selected);
									// Each selected app that matches lowers selectedCount by one,
									// and the new value is shown in countText.
									this.selectedCount--;
									getBinding().content.countText.setText(String.valueOf(this.selectedCount));
								}
							}
							// The next app now stands at index: check it against every removed package.
							removed = -1;
						}
					}
					index++;
				}
				Snackbar.make(getBinding().content.root, "Uninstalled Succesffuly", Snackbar.LENGTH_SHORT).show();
			} else if (resultCode == RESULT_CANCELED) {
				this.progressDialog.dismiss();
				Snackbar.make(getBinding().content.root, "Canceled", Snackbar.LENGTH_SHORT).show();
				// The uninstaller started last is on top and answers first, so the cancel is for the
				// latest recorded package: it leaves the list of packages to remove.
				this.removedPackages.remove(this.removedPackages.size() - 1);
			}
		} catch (Exception e) {
			// Any exception here, such as an empty removedPackages on cancel, is printed and the
			// result is otherwise ignored.
			e.printStackTrace();
		}
	}

	@Override
	public final void onBackPressed() {
	
		// With the drawer open, back only closes it; the exit dialog appears only when the drawer
		// is already shut.
		if (getBinding().drawer.isDrawerOpen(GravityCompat.START)) {
			getBinding().drawer.closeDrawers();
			return;
		}
		
		Dialog dialog = new Dialog(this, R.style.exit_alert_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Cancelable, so back or a touch outside closes the dialog without leaving the activity.
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialogbox);
		
		Window window = dialog.getWindow();
		Intrinsics.checkNotNull(window);
		// A transparent window background leaves only the dialog layout's own shapes visible.
		window.setBackgroundDrawableResource(android.R.color.transparent);
		
		CardView noCard = dialog.findViewById(R.id.no);
		Intrinsics.checkNotNullExpressionValue(noCard, "findViewById(...)");
		
		CardView yesCard = dialog.findViewById(R.id.yes);
		Intrinsics.checkNotNullExpressionValue(yesCard, "findViewById(...)");

		noCard.setOnClickListener(new ItemCheckListener(this, 0, dialog));
		yesCard.setOnClickListener(new MenuClickListener(this, 18));
		dialog.show();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Inflated with no parent; the root is later cast to DrawerLayout and passed to
		// setContentView.
		View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
		View contentView = ViewBindings.findChildViewById(view, R.id.main_content);
		if (contentView == null) {
			String resourceName = view.getResources().getResourceName(R.id.main_content);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		// Each required view of the content layout is looked up in turn; the first missing one is reported
		int missingId = R.id.ad_layout;
		MainContentBinding contentBinding = null;
		// Leaving this block early keeps contentBinding null while missingId holds the first view
		// not found; ad_layout, storage_card, list_header and storage_layout are checked for
		// presence but not stored in the binding.
		lookup: {
			if (ViewBindings.findChildViewById(contentView, R.id.ad_layout) == null) {
				break lookup;
			}
			missingId = R.id.ad_frame;
			FrameLayout adFrame = ViewBindings.findChildViewById(contentView, R.id.ad_frame);
			if (adFrame == null) {
				break lookup;
			}
			missingId = R.id.storage_card;
			if (ViewBindings.findChildViewById(contentView, R.id.storage_card) == null) {
				break lookup;
			}
			missingId = R.id.close_search;
			AppCompatImageView closeSearchIcon = ViewBindings.findChildViewById(contentView, R.id.close_search);
			if (closeSearchIcon == null) {
				break lookup;
			}
			missingId = R.id.menu;
			AppCompatImageView menuIcon = ViewBindings.findChildViewById(contentView, R.id.menu);
			if (menuIcon == null) {
				break lookup;
			}
			missingId = R.id.feedback_button;
			LinearLayoutCompat optionsButton = ViewBindings.findChildViewById(contentView, R.id.feedback_button);
			if (optionsButton == null) {
				break lookup;
			}
			missingId = R.id.graph;
			Graph storageGraph = ViewBindings.findChildViewById(contentView, R.id.graph);
			if (storageGraph == null) {
				break lookup;
			}
			missingId = R.id.list_header;
			if (ViewBindings.findChildViewById(contentView, R.id.list_header) == null) {
				break lookup;
			}
			missingId = R.id.recycler_view;
			RecyclerView appList = ViewBindings.findChildViewById(contentView, R.id.recycler_view);
			if (appList == null) {
				break lookup;
			}
			missingId = R.id.available_text;
			TextView availableText = ViewBindings.findChildViewById(contentView, R.id.available_text);
			if (availableText == null) {
				break lookup;
			}
			missingId = R.id.search_layout;
			LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(contentView, R.id.search_layout);
			if (searchLayout == null) {
				break lookup;
			}
			missingId = R.id.search_icon;
			AppCompatImageView searchIcon = ViewBindings.findChildViewById(contentView, R.id.search_icon);
			if (searchIcon == null) {
				break lookup;
			}
			missingId = R.id.search_input;
			AppCompatEditText searchInput = ViewBindings.findChildViewById(contentView, R.id.search_input);
			if (searchInput == null) {
				break lookup;
			}
			missingId = R.id.percent_text;
			TextView percentText = ViewBindings.findChildViewById(contentView, R.id.percent_text);
			if (percentText == null) {
				break lookup;
			}
			missingId = R.id.filter_button;
			LinearLayoutCompat filterButton = ViewBindings.findChildViewById(contentView, R.id.filter_button);
			if (filterButton == null) {
				break lookup;
			}
			missingId = R.id.toolbar;
			RelativeLayout toolbarLayout = ViewBindings.findChildViewById(contentView, R.id.toolbar);
			if (toolbarLayout == null) {
				break lookup;
			}
			missingId = R.id.storage_layout;
			if (ViewBindings.findChildViewById(contentView, R.id.storage_layout) == null) {
				break lookup;
			}
			missingId = R.id.total_text;
			TextView totalText = ViewBindings.findChildViewById(contentView, R.id.total_text);
			if (totalText == null) {
				break lookup;
			}
			missingId = R.id.search_hint;
			TextView searchHint = ViewBindings.findChildViewById(contentView, R.id.search_hint);
			if (searchHint == null) {
				break lookup;
			}
			missingId = R.id.uninstall_card;
			CardView actionCard = ViewBindings.findChildViewById(contentView, R.id.uninstall_card);
			if (actionCard == null) {
				break lookup;
			}
			missingId = R.id.count_text;
			TextView countText = ViewBindings.findChildViewById(contentView, R.id.count_text);
			if (countText == null) {
				break lookup;
			}
			missingId = R.id.used_text;
			TextView usedText = ViewBindings.findChildViewById(contentView, R.id.used_text);
			if (usedText == null) {
				break lookup;
			}
			// The content root is cast to RelativeLayout, so the main_content layout must have
			// that type.
			contentBinding = new MainContentBinding((RelativeLayout) contentView, adFrame, closeSearchIcon, menuIcon,
					optionsButton, storageGraph, appList, availableText, searchLayout, searchIcon, searchInput,
					percentText, filterButton, toolbarLayout, totalText, searchHint, actionCard, countText, usedText);
		}
		if (contentBinding == null) {
			String resourceName = contentView.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		DrawerLayout drawerLayout = (DrawerLayout) view;
		NavigationView navigationView = ViewBindings.findChildViewById(view, R.id.nav_view);
		if (navigationView == null) {
			String resourceName = view.getResources().getResourceName(R.id.nav_view);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		this.binding = new ActivityBinding(drawerLayout, contentBinding, drawerLayout, navigationView, 3);
		setContentView(getBinding().root);

		// Anchored adaptive banner sized to the screen width
		ViewGroup adContainer = getBinding().content.adContainer;
		AdConfig adConfig = new AdConfig(11);
		AdLoadRequest adRequest = new AdLoadRequest(adConfig);
		BaseAdView adView = new BannerAdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit));
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		defaultDisplay.getMetrics(metrics);
		// Screen width in density-independent pixels; for example 1080 px at density 2.625 gives
		// 411.
		int adWidth = (int) (metrics.widthPixels / metrics.density);
		// Uses the application context's resources when there is one, otherwise this activity's.
		Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
		DisplayMetrics displayMetrics;
		int screenHeight;
		if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
				&& resources.getConfiguration() != null) {
			screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
		} else {
			// -1 marks missing metrics and leads to BannerSize.INVALID below.
			screenHeight = -1;
		}
		BannerSize adSize;
		if (screenHeight == -1) {
			adSize = BannerSize.INVALID;
		} else {
			// The height is capped at 15 percent of the screen height and at 90; for example 821
			// dp of height gives 123, so the cap is 90.
			int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
			// Scales the width by the 728:90, 468:60 or 320:50 ratio depending on its band, with
			// fixed 81 and 68 in between, then clamps to 50 through maxHeight. A width of 411
			// falls below 432, giving round(411 / 320 * 50) = 64, which stays 64 after the clamp.
			int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
					: adWidth > 632 ? 81
					: adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
					: adWidth > 432 ? 68
					: Math.round(adWidth / 320.0F * 50.0F), maxHeight), 50);
			adSize = new BannerSize(adWidth, adHeight);
		}
		// The same flag is set on the INVALID size too, before any load is made.
		adSize.anchored = true;
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		adContainer.addView(adView);

		// Created before the loading task is submitted further down; onDestroy shuts it down.
		this.executor = Executors.newSingleThreadExecutor();
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setMessage("Please wait...");
		// Shown before the app list is loaded.
		this.progressDialog.show();
		this.appsManager = new AppsManager(this);

		// Launchable, non-system apps other than this one
		Intent intent = new Intent("android.intent.action.MAIN", null);
		intent.addCategory("android.intent.category.LAUNCHER");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
		Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
		ArrayList packages = new ArrayList();
		// A package with more than one launcher activity is added once per activity, since no
		// duplicate check is made.
		for (ResolveInfo info : list) {
			ActivityInfo activityInfo = info.activityInfo;
			ApplicationInfo applicationInfo = activityInfo.applicationInfo;
			if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				continue;
			}
			String packageName = applicationInfo.packageName;
			Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
			if (!Intrinsics.areEqual(getPackageName(), packageName)) {
				packages.add(packageName);
			}
		}
		this.userPackages = packages;
		this.installedApps = new ArrayList();
		this.removedPackages = new ArrayList();

		File dataDirectory = Environment.getDataDirectory();
		Intrinsics.checkNotNullExpressionValue(dataDirectory, "getDataDirectory(...)");
		StatFs statFs = new StatFs(dataDirectory.getPath());
		// Available blocks count only the space open to apps, so available and total are both
		// taken from the same StatFs snapshot.
		long blockSize = statFs.getBlockSizeLong();
		long availableBlocks = statFs.getAvailableBlocksLong();
		long blockCount = statFs.getBlockCountLong();
		String available = formatStorageSize(availableBlocks * blockSize);
		String total = formatStorageSize(blockCount * blockSize);
		// The commas of 1,000 GB and more are taken out before parsing.
		float totalGb = Float.parseFloat(total.replace(",", ""));
		float availableGb = Float.parseFloat(available.replace(",", ""));
		// Used space comes from the two truncated whole-GB values: total "119" and available "40"
		// give 79 GB used.
		float used = totalGb - availableGb;
		getBinding().content.totalText.setText(total.concat(" GB Total"));
		getBinding().content.availableText.setText("\u25cf  " + available + " GB Available");
		getBinding().content.usedText.setText("\u25cf  " + (int) used + " GB Used");
		// With 40 of 119 GB free this is 33.61; the label shows 100 - 33 = "67 %", while the graph
		// gets 66.39 used, so the two can differ by under one point.
		float freePercent = availableGb / totalGb * 100.0F;
		getBinding().content.percentText.setText(100 - (int) freePercent + " %");
		float usedPercent = 100.0F - freePercent;

		getBinding().content.storageGraph.setMinValue(0.0F);
		getBinding().content.storageGraph.setMaxValue(100.0F);
		getBinding().content.storageGraph.setDividerSize(0.5F);
		Graph graph = getBinding().content.storageGraph;
		// A 10 dp stroke converted to pixels with the system display density, then truncated.
		float strokeWidth = graph.strokeWidth = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
		graph.progressPaint.setStrokeWidth(strokeWidth);
		// The track and the progress both use the graph_used color.
		int trackColor = graph.trackColor = ContextCompat.getColor(this, R.color.graph_used);
		graph.trackPaint.setColor(trackColor);
		int progressColor = graph.progressColor = ContextCompat.getColor(this, R.color.graph_used);
		graph.progressPaint.setColor(progressColor);
		ArrayList<ChartEntry> entries = new ArrayList<>();
		// Used comes before free, and the two percentages sum to 100, matching the graph's 0 to
		// 100 range.
		entries.add(new ChartEntry(ContextCompat.getColor(this, R.color.graph_used), usedPercent));
		entries.add(new ChartEntry(ContextCompat.getColor(this, R.color.graph_free), freePercent));
		getBinding().content.storageGraph.setData(entries);

		getBinding().content.actionCard.setOnClickListener(new MenuClickListener(this, 0));
		getBinding().content.optionsButton.setOnClickListener(new MenuClickListener(this, 9));
		getBinding().content.searchInput.setBackgroundResource(android.R.color.transparent);
		getBinding().content.searchIcon.setOnClickListener(new MenuClickListener(this, 14));
		getBinding().content.closeSearchIcon.setOnClickListener(new MenuClickListener(this, 15));
		// The task runs on the executor's background thread, not on the UI thread.
		this.executor.execute(new LoadAppsTask(this, 1));
		getBinding().content.filterButton.setOnClickListener(new MenuClickListener(this, 16));

		// Menu actions are wired on the first header view of the navigation drawer, not on menu
		// items.
		View header = getBinding().navigation.getHeaderView(0);
		header.findViewById(R.id.rate_us).setOnClickListener(new MenuClickListener(this, 6));
		header.findViewById(R.id.feedback).setOnClickListener(new MenuClickListener(this, 7));
		header.findViewById(R.id.more_apps).setOnClickListener(new MenuClickListener(this, 8));
		header.findViewById(R.id.privacy_policy).setOnClickListener(new MenuClickListener(this, 10));
		header.findViewById(R.id.share_app).setOnClickListener(new MenuClickListener(this, 11));
		getBinding().content.menuIcon.setOnClickListener(new MenuClickListener(this, 17));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Ends the executor's thread with this activity, as on rotation.
		this.executor.shutdown();
	}

	/**
	 * Any exception from closing, including binding not yet set, is only printed.
	 */
	public final void closeDrawer() {
		try {
			getBinding().drawer.closeDrawers();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void uninstallPackage(String packageName) {
		// Recorded before the uninstaller starts so onActivityResult can match it when the result
		// comes back.
		this.removedPackages.add(packageName);
		Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
		intent.setData(Uri.parse("package:" + packageName));
		// Asks the system uninstaller to return a result, which onActivityResult needs to see
		// RESULT_OK or RESULT_CANCELED.
		intent.putExtra("android.intent.extra.RETURN_RESULT", true);
		startActivityForResult(intent, 15);
		// Called from the UI thread, runOnUiThread runs the task at once instead of queuing it.
		runOnUiThread(new LoadAppsTask(this, 0));
	}

	public final void sendFeedbackEmail() {
		try {
			Intent intent = new Intent("android.intent.action.SEND");
			String[] recipients = {"feedback@developer.example"};
			// The subject joins the feedback_subject and app_name strings with one space.
			intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.feedback_subject) + " " + getString(R.string.app_name));
			intent.putExtra("android.intent.extra.EMAIL", recipients);
			intent.setType("text/html");
			// setPackage limits the mail intent to one fixed mail app package, and the chooser
			// wraps it.
			intent.setPackage("com.google.android.gm");
			startActivity(Intent.createChooser(intent, "Send mail"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fails with UninitializedPropertyAccessException until onCreate assigns binding; the throw
	 * null after it is never reached because that call always throws.
	 */
	public final ActivityBinding getBinding() {
		ActivityBinding activityBinding = this.binding;
		if (activityBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return activityBinding;
	}

	/**
	 * Same pattern as getBinding: throws UninitializedPropertyAccessException while the dialog
	 * field is null.
	 */
	public final Dialog getDialog() {
		Dialog dialog = this.dialog;
		if (dialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("dialog");
			throw null;
		}
		return dialog;
	}

	public final void openStoreListing() {
		try {
			// The market: scheme opens a store app; with none installed, ActivityNotFoundException
			// leads to the same listing as a web page.
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.easy.app.uninstaller.app.remover.app")));
		} catch (ActivityNotFoundException unused) {
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.easy.app.uninstaller.app.remover.app")));
		}
	}

	public final void extractApk(String packageName) {
		try {
			PackageManager packageManager = getPackageManager();
			Intrinsics.checkNotNull(packageName);
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
			ApplicationInfo applicationInfo = packageInfo.applicationInfo;
			// A null applicationInfo gives a null sourceDir, which String.valueOf turns into the
			// path "null"; opening that file then throws FileNotFoundException, which is caught
			// below.
			String sourceDir = applicationInfo != null ? applicationInfo.sourceDir : null;
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("*/*");
			File apkFile = new File(String.valueOf(sourceDir));
			File extractDir = new File(getExternalCacheDir() + "/ExtractedApk");
			// If the ExtractedApk folder under the external cache cannot be made, the method
			// returns without sharing anything.
			if (!extractDir.isDirectory() && !extractDir.mkdirs()) {
				return;
			}
			String appName = this.appsManager.getAppName(packageName);
			// The copy is named after the app's display name, so two apps with the same name share
			// one file.
			File copyFile = new File(extractDir.getPath() + "/" + appName + ".apk");
			// An existing copy is reused; FileOutputStream below truncates it before writing.
			if (!copyFile.exists() && !copyFile.createNewFile()) {
				return;
			}
			InputStream fileInputStream = new FileInputStream(apkFile);
			OutputStream fileOutputStream = new FileOutputStream(copyFile);
			byte[] buffer = new byte[1024];
			// Copies in 1 KB chunks until read returns -1 at end of file.
			while (true) {
				int read = fileInputStream.read(buffer);
				if (read <= 0) {
					break;
				}
				fileOutputStream.write(buffer, 0, read);
			}
			fileInputStream.close();
			fileOutputStream.close();
			System.out.println("File copied.");
			// The FileProvider authority is this app's own package name.
			Uri uri = FileProvider.getUriForFile(this, getPackageName(), copyFile);
			intent.putExtra("android.intent.extra.STREAM", uri);
			grantUriPermission(getPackageManager().toString(), uri,
					Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			startActivity(intent);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lets the static confirmExit reach the default back handling, which this class overrides with
	 * the exit dialog.
	 */
	private void callSuperOnBackPressed() {
		super.onBackPressed();
	}
}
