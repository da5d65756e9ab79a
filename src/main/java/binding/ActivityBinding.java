package binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import layouts.MainContentBinding;

/**
 * The views of the main layout: the drawer root, the content binding and the navigation view.
 */
public final class ActivityBinding {
    public final DrawerLayout root;
    public final MainContentBinding content;
    public final DrawerLayout drawer;
    public final NavigationView navigation;

    public ActivityBinding(DrawerLayout root, MainContentBinding content, DrawerLayout drawer,
            NavigationView navigation, int viewCount) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.navigation = navigation;
    }
}
