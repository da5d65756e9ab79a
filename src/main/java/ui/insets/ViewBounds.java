package ui.insets;

import android.view.View;

import recycler.ItemHolder;

public final class ViewBounds {
    public int left;
    public int top;

    public ViewBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }

    /**
     * Only left and top are stored; right and bottom are read but not kept.
     */
    public void readBoundsFrom(ItemHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public ViewBounds() {}
}
