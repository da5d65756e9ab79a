package binding;

/**
 * The views of the main layout: the drawer root, the content binding and the navigation view.
 */
public final class ActivityBinding {
    public final Object root;
    public final Object content;
    public final Object drawer;
    public final Object navigation;

    public ActivityBinding(Object root, Object content, Object drawer, Object navigation, int viewCount) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.navigation = navigation;
    }
}
