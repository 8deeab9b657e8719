/*
 * Stand-in for the obfuscated name `y1.q0_2`, under which the recovered code extends recyclerview's
 * ListAdapter.
 */
package y1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class q0_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected q0_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
