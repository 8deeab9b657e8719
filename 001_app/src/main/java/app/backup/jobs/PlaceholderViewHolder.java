package app.backup.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds a plain view with no binding for non-backup rows.
 */
public final class PlaceholderViewHolder extends ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
