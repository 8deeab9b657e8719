/*
 * Update listener for a PageIndicatorAnimator. Each frame it copies the animated float into the
 * indicator (A for mode 0, B for any other mode), requests a redraw, and offers the new value to
 * every dot animator in N.
 */
package app.bulletin;

import android.animation.ValueAnimator;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class PageIndicatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PageIndicatorAnimator indicatorHolder;

    public PageIndicatorUpdater(PageIndicatorAnimator indicatorAnimator, int i) {
        this.mode = i;
        this.indicatorHolder = indicatorAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        int i2 = 0;
        PageIndicatorAnimator pageIndicatorAnimator = this.indicatorHolder;
        switch (i) {
            case 0:
                // The getClass() call only makes a null holder fail here with a
                // NullPointerException before any field is read.
                pageIndicatorAnimator.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                InkPageIndicator inkPageIndicator = pageIndicatorAnimator.indicator;
                inkPageIndicator.A = floatValue;
                inkPageIndicator.postInvalidateOnAnimation();
                PageIndicatorDotAnimator[] pageIndicatorDotAnimatorArr = inkPageIndicator.N;
                int length = pageIndicatorDotAnimatorArr.length;
                while (i2 < length) {
                    // startWhenReached is one-shot per dot. Calling it every frame starts each dot
                    // at most once, on the first frame A rises past that dot's threshold.
                    pageIndicatorDotAnimatorArr[i2].startWhenReached(inkPageIndicator.A);
                    i2++;
                }
                return;
            default:
                pageIndicatorAnimator.getClass();
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                InkPageIndicator inkPageIndicator2 = pageIndicatorAnimator.indicator;
                inkPageIndicator2.B = floatValue2;
                inkPageIndicator2.postInvalidateOnAnimation();
                PageIndicatorDotAnimator[] pageIndicatorDotAnimatorArr2 = inkPageIndicator2.N;
                int length2 = pageIndicatorDotAnimatorArr2.length;
                while (i2 < length2) {
                    // In this mode the dots were built with index 0, so each one starts on the
                    // first frame B falls below its threshold.
                    pageIndicatorDotAnimatorArr2[i2].startWhenReached(inkPageIndicator2.B);
                    i2++;
                }
                return;
        }
    }
}
