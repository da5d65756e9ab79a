/*
 * Holds the main content layout's views, stored exactly as passed in constructor order with no
 * lookup or checks. Other code reaches them through the activity binding. UiUpdateTask sets the
 * adapter on appList and attaches the search watcher to searchInput. The tests click filterButton
 * and actionCard and read the banner from adContainer.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.app.uninstaller.app.remover.app.utilclasses.Graph;

/**
 * The views of the main content layout.
 */
public final class MainContentBinding {
    public final RelativeLayout root;
    /**
     * Holds the banner view as its first child.
     */
    public final FrameLayout adContainer;
    public final AppCompatImageView closeSearchIcon;
    public final AppCompatImageView menuIcon;
    public final LinearLayoutCompat optionsButton;
    /**
     * The storage ring chart, a Graph.
     */
    public final Graph storageGraph;
    /**
     * Gets its adapter only once the app list has loaded.
     */
    public final RecyclerView appList;
    public final TextView availableText;
    public final LinearLayoutCompat searchLayout;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;
    public final TextView percentText;
    /**
     * In the tests, a click here shows the preloaded interstitial first; its dialog opens only
     * after the main looper runs.
     */
    public final LinearLayoutCompat filterButton;
    public final RelativeLayout toolbarLayout;
    public final TextView totalText;
    public final TextView searchHint;
    /**
     * Clicking this with no app checked shows the toast "Please select app first".
     */
    public final CardView actionCard;
    public final TextView countText;
    public final TextView usedText;

    /**
     * Each parameter goes to the field of the same name; no view is looked up or checked for null
     * here.
     */
    public MainContentBinding(RelativeLayout root, FrameLayout adContainer, AppCompatImageView closeSearchIcon,
            AppCompatImageView menuIcon, LinearLayoutCompat optionsButton, Graph storageGraph, RecyclerView appList,
            TextView availableText, LinearLayoutCompat searchLayout, AppCompatImageView searchIcon,
            AppCompatEditText searchInput, TextView percentText, LinearLayoutCompat filterButton,
            RelativeLayout toolbarLayout, TextView totalText, TextView searchHint, CardView actionCard,
            TextView countText, TextView usedText) {
        this.root = root;
        this.adContainer = adContainer;
        this.closeSearchIcon = closeSearchIcon;
        this.menuIcon = menuIcon;
        this.optionsButton = optionsButton;
        this.storageGraph = storageGraph;
        this.appList = appList;
        this.availableText = availableText;
        this.searchLayout = searchLayout;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.percentText = percentText;
        this.filterButton = filterButton;
        this.toolbarLayout = toolbarLayout;
        this.totalText = totalText;
        this.searchHint = searchHint;
        this.actionCard = actionCard;
        this.countText = countText;
        this.usedText = usedText;
    }
}
