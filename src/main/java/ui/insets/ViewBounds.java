/*
 * Holds a left and top position; readBoundsFrom copies them from a RecyclerView holder's item
 * view.
 */
package ui.insets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewBounds {
    public int left;
    public int top;

    public ViewBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public void readBoundsFrom(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // getLeft and getTop are relative to the item view's parent.
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public ViewBounds() {}
}
