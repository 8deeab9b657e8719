/*
 * Stand-in for the invented name `app.ui.touch.ItemViewHolder`, under which the recovered code extends
 * recyclerview's RecyclerView.ViewHolder. It is that class; `position()` hands on to
 * getBindingAdapterPosition().
 */
package app.ui.touch;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public int position() {
        return getBindingAdapterPosition();
    }
}
