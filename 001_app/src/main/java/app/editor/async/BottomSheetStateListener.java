/*
 * Runs on each frame of the sheet's DynamicAnimation: every frame reports the new offset, and when
 * expandOnRelease is set, the first frame that finds dismissed false calls finishTransitions.
 */
package app.editor.async;

import androidx.dynamicanimation.animation.DynamicAnimation;
import com.gardelia.settings.database.editor.view.ui.BottomSheet;

public final class BottomSheetStateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final boolean expandOnRelease;
    public final BottomSheet sheet;

    public BottomSheetStateListener(BottomSheet bottomSheet, boolean z) {
        this.sheet = bottomSheet;
        // Save our data for later
        this.expandOnRelease = z;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation newState, float slideOffset, float velocity) {
        int defaultFlag = BottomSheet.defaultFlag;
        BottomSheet bottomSheet = this.sheet;
        bottomSheet.dispatchOffsetChanged();

        // Because dismissed is set right after the call, later frames skip this block and it runs
        // at most once.
        if (this.expandOnRelease && !bottomSheet.dismissed) {
            bottomSheet.finishTransitions();

            // Mark the transitions as finished so the end listener skips them
            bottomSheet.dismissed = true;
        }
    }
}
