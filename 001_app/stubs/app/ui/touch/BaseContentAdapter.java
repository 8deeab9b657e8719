/*
 * Stand-in for the invented name `app.ui.touch.BaseContentAdapter`, under which the recovered code extends
 * recyclerview's ListAdapter (its holders are ItemViewHolders, the stand-in for RecyclerView.ViewHolder).
 */
package app.ui.touch;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class BaseContentAdapter extends ListAdapter<Object, ItemViewHolder> {
    protected BaseContentAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
