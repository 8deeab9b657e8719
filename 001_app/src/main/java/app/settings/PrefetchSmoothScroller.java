package app.settings;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.touch.i1_2;
import app.ui.touch.o0_2;
import app.ui.touch.v1_2;

/**
 * Smooth scroller that first jumps to within prefetchCount (5) items of a distant target, then
 * scrolls normally.
 */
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
    public final void h(int dx, int dy, v1_2 state, androidx.datastore.preferences.protobuf.e_2 action) {
        i1_2 currentManager = this.c;
        LinearLayoutManager layoutManager;
        if (currentManager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) currentManager;
        } else {
            layoutManager = null;
        }

        if (layoutManager != null) {

            // Jump close to the target first when it is far away
            if (this.a + this.prefetchCount < layoutManager.Q0()) {
                action.d = this.a + this.prefetchCount;
                return;
            }

            if (this.a - this.prefetchCount > layoutManager.R0()) {
                action.d = this.a - this.prefetchCount;
                return;
            }
        }

        // Normal handling applies within 5 items of the target, or when the layout manager is not
        // a LinearLayoutManager.
        super.h(dx, dy, state, action);
    }
}
