package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

/**
 * Watches the list's adapter: whenever its rows change, the fast scroller is shown or hidden for
 * the new content. Kind 2 is the list's own observer (the only kind in use).
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final CustomRecyclerview recyclerView;
    public final int kind;

    public AdapterObserver(CustomRecyclerview recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        recyclerView.updateFastScrollVisibility();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.updateFastScrollVisibility();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.updateFastScrollVisibility();
    }
}
