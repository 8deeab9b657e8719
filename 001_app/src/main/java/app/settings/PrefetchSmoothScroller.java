/*
 * A smooth scroller that, under a LinearLayoutManager, first jumps to within prefetchCount (5)
 * items of a target lying well outside the visible range. The parent o0_2 seek step then performs
 * the rest of the scroll. Other layout managers get the parent behaviour unchanged.
 */
package app.settings;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.touch.o0_2;

public final class PrefetchSmoothScroller extends o0_2 {
    public final int prefetchCount;

    public PrefetchSmoothScroller(Context context) {
        super(context);
        this.prefetchCount = 5;
    }

    @Override
    public final int e() {
        return -1;
    }

    @Override
    public final int f() {
        return -1;
    }

    @Override
    public final void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView.LayoutManager currentManager = getLayoutManager();
        LinearLayoutManager layoutManager;
        if (currentManager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) currentManager;
        } else {
            layoutManager = null;
        }

        if (layoutManager != null) {

            // Jump close to the target first when it is far away
            if (getTargetPosition() + this.prefetchCount < layoutManager.findFirstVisibleItemPosition()) {
                action.jumpTo(getTargetPosition() + this.prefetchCount);
                return;
            }

            // This is the mirror case. With items 0 to 10 visible and target 50, 45 is greater
            // than 10, so it jumps to 45. Target 14 gives 9, which is not greater than 10, so no
            // jump happens.
            if (getTargetPosition() - this.prefetchCount > layoutManager.findLastVisibleItemPosition()) {
                action.jumpTo(getTargetPosition() - this.prefetchCount);
                return;
            }
        }

        // This is reached when the target lies within prefetchCount of the visible window or the
        // manager is not linear.
        super.onSeekTargetStep(dx, dy, state, action);
    }
}
