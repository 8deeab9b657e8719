/*
 * Wraps a plain view as a list row that carries no binding or data.
 */
package app.backup.jobs;

import android.view.View;

import app.ui.touch.ItemViewHolder;

public final class PlaceholderViewHolder extends ItemViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
