/*
 * Prepares and clears an InkPageIndicator around a PageIndicatorAnimator run. On start it zeroes
 * z, sets C to 1.0E-5 at every dot index in the move, and places A and B at the start and end
 * positions. On end it sets A and B back to -1. Each write is followed by
 * postInvalidateOnAnimation, so the indicator redraws on the next animation frame.
 */
package app.bulletin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

import java.util.Arrays;

public final class PageIndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final PageIndicatorAnimator indicatorHolder;
    public final int[] indices;
    public final float startPosition;
    public final float endPosition;

    public PageIndicatorAnimatorListener(PageIndicatorAnimator pageIndicatorAnimator, int[] iArr, float f, float f2) {
        this.indicatorHolder = pageIndicatorAnimator;
        this.indices = iArr;
        this.startPosition = f;
        this.endPosition = f2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        InkPageIndicator inkPageIndicator = this.indicatorHolder.indicator;
        inkPageIndicator.A = -1.0f;
        inkPageIndicator.B = -1.0f;
        inkPageIndicator.postInvalidateOnAnimation();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        PageIndicatorAnimator pageIndicatorAnimator = this.indicatorHolder;
        InkPageIndicator inkPageIndicator = pageIndicatorAnimator.indicator;
        Arrays.fill(inkPageIndicator.z, 0.0f);
        inkPageIndicator.postInvalidateOnAnimation();
        // The indices come from the array PageIndicatorAnimator built, so they run from i upward
        // or downward by one per dot.
        for (int i : this.indices) {
            InkPageIndicator inkPageIndicator2 = pageIndicatorAnimator.indicator;
            inkPageIndicator2.C[i] = 1.0E-5f;
            inkPageIndicator2.postInvalidateOnAnimation();
        }
        InkPageIndicator inkPageIndicator3 = pageIndicatorAnimator.indicator;
        // startPosition is the animator's min and endPosition its f5. The update listener then
        // moves A from min or B from f5, depending on the branch taken.
        inkPageIndicator3.A = this.startPosition;
        inkPageIndicator3.B = this.endPosition;
        inkPageIndicator3.postInvalidateOnAnimation();
    }
}
