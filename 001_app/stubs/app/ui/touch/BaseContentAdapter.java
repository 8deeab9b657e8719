/*
 * Stand-in for the invented name `app.ui.touch.BaseContentAdapter`, under which the recovered code extends
 * recyclerview's ListAdapter (holders of `app.ui.touch.ItemViewHolder`). It is that class; the real
 * `onCreateViewHolder(ViewGroup, int)` calls the subclasses' `onCreateViewHolder(RecyclerView, int)` (the
 * parent RecyclerView passes is itself). `setItems` is its submitList.
 */
package app.ui.touch;

import android.view.ViewGroup;
import java.util.List;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseContentAdapter extends ListAdapter<Object, ItemViewHolder> {
    public BaseContentAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public void setItems(List items) {
        submitList(items);
    }
}
