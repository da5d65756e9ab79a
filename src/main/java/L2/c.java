package L2;

/**
 * The text shared by "share this app": the app's store link.
 */
public final class c {
    public static String C0() {
        return "https://play.google.com/store/apps/details?id=com.easy.app.uninstaller.app.remover.app";
    }
}
