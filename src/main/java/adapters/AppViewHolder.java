/*
 * Holds the five views of one app_row, found once when the holder is created, so each bind only
 * sets values on them.
 */
package adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.app.uninstaller.app.remover.app.R;

/**
 * One row of the app list.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final TextView version;
    public final TextView size;
    public final CheckBox checkBox;

    /**
     * Every id must exist in the inflated layout; a missing id leaves its field null, and
     * onBindViewHolder then fails on it.
     */
    public AppViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.app_icon);
        name = itemView.findViewById(R.id.app_name);
        version = itemView.findViewById(R.id.app_version);
        size = itemView.findViewById(R.id.app_size);
        checkBox = itemView.findViewById(R.id.app_check);
    }
}
