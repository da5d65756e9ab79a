package app.ui;

/**
 * The text shared by "share this app": the app's store link.
 */
public final class ShareAppText {
    public static String get() {
        return "https://play.google.com/store/apps/details?id=com.easy.app.uninstaller.app.remover.app";
    }
}
