/*
 * Per-dot animator from 1.0E-5 to 1 that a PageIndicatorAnimator starts once its moving value
 * passes the dot. Its updates go to InkIndicatorUpdateListener with kind 1, and when it ends the
 * dot's dotRadii entry is reset to 0.
 */
package app.bulletin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class PageIndicatorDotAnimator extends ThresholdAnimator {
    public static final int INITIAL_STATE = 0;
    public final InkPageIndicator indicator;
    public final int dotIndex;

    public PageIndicatorDotAnimator(InkPageIndicator inkPageIndicator, int i, IndexedOffset indexedOffset) {
        super(indexedOffset);
        this.indicator = inkPageIndicator;
        setFloatValues(1.0E-5f, 1.0f);
        this.dotIndex = i;
        setDuration(inkPageIndicator.o);
        setInterpolator(inkPageIndicator.O);
        addUpdateListener(new InkIndicatorUpdateListener(this, 1));
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This reset also runs on cancel, because Animator calls onAnimationEnd after
                // onAnimationCancel.
                inkPageIndicator.dotRadii[dotIndex] = 0.0f;
                inkPageIndicator.postInvalidateOnAnimation();
            }
        });
    }
}
