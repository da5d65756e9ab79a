package sorting;

import com.easy.app.uninstaller.app.remover.app.modelclasses.AppModel;

import java.util.Comparator;

/**
 * Orders apps by key: 1 and 7 name A to Z, 2 name Z to A, 3 newest install first, 4 oldest
 * install first, 5 smallest first, 6 largest first.
 */
public final class SortComparator implements Comparator<AppModel> {
    public final int key;

    public SortComparator(int key) {
        this.key = key;
    }

    @Override
    public int compare(AppModel first, AppModel second) {
        switch (key) {
            case 2:
                return second.appName.compareToIgnoreCase(first.appName);
            case 3:
                return Long.compare(second.installTime, first.installTime);
            case 4:
                return Long.compare(first.installTime, second.installTime);
            case 5:
                return Float.compare(Float.parseFloat(first.size), Float.parseFloat(second.size));
            case 6:
                return Float.compare(Float.parseFloat(second.size), Float.parseFloat(first.size));
            default:
                return first.appName.compareToIgnoreCase(second.appName);
        }
    }
}
