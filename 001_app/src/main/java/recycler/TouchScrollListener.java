package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

/**
 * The list's own scroll listener (kind 2). It keeps the fast scroller's thumb at the list's scroll
 * position while the thumb is not being dragged, shows the scroller and schedules its hiding, then
 * hands the event to the one listener that CustomRecyclerview.addOnScrollListener stored.
 */
public final class TouchScrollListener extends RecyclerView.OnScrollListener {
    public final CustomRecyclerview recyclerView;
    public final int kind;

    public TouchScrollListener(CustomRecyclerview recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        CustomRecyclerview list = this.recyclerView;
        if (list.fastScroll != null && !list.fastScroll.pressed) {
            int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
            list.setScrollProgress(range > 0 ? list.computeVerticalScrollOffset() / (float) range : 0.0f);
            if (dy != 0) {
                list.fadeIn();
                list.scheduleHide();
            }
        }
        if (list.scrollListener != null) {
            list.scrollListener.onScrolled(view, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        CustomRecyclerview list = this.recyclerView;
        if (list.scrollListener != null) {
            list.scrollListener.onScrollStateChanged(view, newState);
        }
    }
}
