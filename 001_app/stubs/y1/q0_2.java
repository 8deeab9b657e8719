/*
 * Stand-in for the obfuscated name `y1.q0_2`, under which the recovered code extends recyclerview's
 * ListAdapter (its holders are ItemViewHolders, the stand-in for RecyclerView.ViewHolder).
 */
package y1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.touch.ItemViewHolder;

public abstract class q0_2 extends ListAdapter<Object, ItemViewHolder> {
    protected q0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
