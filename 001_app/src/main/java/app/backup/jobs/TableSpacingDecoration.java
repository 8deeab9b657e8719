/*
 * Adds spacing around every table grid cell: 4 dp on the left, top and bottom, and 8 dp on the
 * right. The dp values are converted to pixels through the fragment's context each time a cell's
 * offsets are requested.
 */
package app.backup.jobs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppUtils;
import app.ui.touch.ItemDecoration;
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import runtime.Intrinsics;

public final class TableSpacingDecoration extends ItemDecoration {
    public final BottomNavDrawerFragment fragment;

    public TableSpacingDecoration(BottomNavDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Every cell gets the same offsets whatever its position, so neighbours sit 12 dp apart
        // side to side and 8 dp apart vertically. requireContext throws if the fragment is
        // detached.
        outRect.right = AppUtils.dpToPixelOffset(fragment.requireContext(), 8);
        outRect.left = AppUtils.dpToPixelOffset(fragment.requireContext(), 4);
        outRect.top = AppUtils.dpToPixelOffset(fragment.requireContext(), 4);
        outRect.bottom = AppUtils.dpToPixelOffset(fragment.requireContext(), 4);
    }
}
