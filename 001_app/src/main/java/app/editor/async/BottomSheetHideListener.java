/*
 * Runs when the sheet's DynamicAnimation ends: it reports the final offset, then calls
 * finishTransitions only when expandOnSettle is set and BottomSheetStateListener has not already
 * set dismissed, and last clears the sheet's animating flag.
 */
package app.editor.async;

import androidx.dynamicanimation.animation.DynamicAnimation;
import com.gardelia.settings.database.editor.view.ui.BottomSheet;

public final class BottomSheetHideListener implements DynamicAnimation.OnAnimationEndListener {
    public final boolean expandOnSettle;
    public final BottomSheet sheet;

    public BottomSheetHideListener(BottomSheet bottomSheet, boolean z) {
        this.sheet = bottomSheet;
        // Save our data for later
        this.expandOnSettle = z;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean isHidden, float value, float velocity) {
        int defaultFlag = BottomSheet.defaultFlag;
        BottomSheet bottomSheet = this.sheet;
        bottomSheet.dispatchOffsetChanged();

        // Finish the transitions unless the update listener already did
        if (this.expandOnSettle && !bottomSheet.dismissed) {
            bottomSheet.finishTransitions();
        }
        // Cleared on every end, whichever branch ran, so the sheet no longer counts as animating.
        bottomSheet.animating = false;
    }
}
