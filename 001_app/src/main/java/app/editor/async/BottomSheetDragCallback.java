package app.editor.async;

import android.view.View;

import app.settings.ViewOffsetHelper;

import com.gardelia.settings.database.editor.view.ui.BottomSheet;

/**
 * Drag rules for the sheet's content view: it moves only vertically, between expandedTop and
 * collapsedTop.
 */
public final class BottomSheetDragCallback extends w6.b_2 {
    public final BottomSheet sheet;

    public BottomSheetDragCallback(BottomSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final int a(View child, int left) {
        // Keep the sheet at its horizontal position
        return sheet.contentView.getLeft();
    }

    @Override
    public final int b(View child, int top) {
        // Clamps to [expandedTop, collapsedTop]. With 100 and 800, a top of 50 gives 100 and 900
        // gives 800. If expandedTop exceeds collapsedTop, the result is always collapsedTop.
        return Math.min(Math.max(top, sheet.expandedTop), sheet.collapsedTop);
    }

    @Override
    public final int d() {
        // The same bounds as the clamp, for example 800 - 100 = 700.
        int optimalDragRange = sheet.collapsedTop - sheet.expandedTop;
        return optimalDragRange;
    }

    @Override
    public final void g(View capturedChild, int left, int top) {
        // Add the top and left offsets
        ViewOffsetHelper helper = sheet.offsetState;
        View view = helper.view;
        // Each offset is the view's current position minus its laid-out position.
        helper.topOffset = view.getTop() - helper.layoutTop;
        helper.leftOffset = view.getLeft() - helper.layoutLeft;
        view.invalidate();

        sheet.dispatchOffsetChanged();
    }

    @Override
    public final void h(View releasedChild, float xvel, float yvel) {
        // 1 if we determine that the card was
        // dismissed it will move out of view
        if (yvel >= sheet.flingThreshold) {
            // 1 Animate it out of view
            sheet.animateTo(sheet.maxOffset, yvel);
        } else {
            // 2 Animate it back to its initial position
            sheet.animateTo(0, yvel);
        }
    }

    @Override
    public final boolean i(View child, int pointerId) {
        // Only the content view can be captured
        boolean canDrag = child == sheet.contentView;
        return canDrag;
    }
}
