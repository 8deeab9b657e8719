/*
 * Animator on an InkPageIndicator for a move from dot i to dot i2. It drives the indicator's A or
 * B value, and fills N with i3 PageIndicatorDotAnimator entries that start as that value passes
 * each dot.
 */
package app.bulletin;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class PageIndicatorAnimator extends ThresholdAnimator {
    public final InkPageIndicator indicator;

    public PageIndicatorAnimator(InkPageIndicator inkPageIndicator, int i, int i2, int i3, IndexedOffset indexedOffset) {
        super(indexedOffset);
        this.indicator = inkPageIndicator;
        setDuration(inkPageIndicator.o);
        setInterpolator(inkPageIndicator.O);
        float f = inkPageIndicator.f;
        float min = (i2 > i ? Math.min(inkPageIndicator.y[i], inkPageIndicator.w) : inkPageIndicator.y[i2]) - f;
        float f2 = i2 > i ? inkPageIndicator.y[i2] : inkPageIndicator.y[i2];
        float f3 = f;
        float f4 = f2 - f3;
        float f5 = (i2 > i ? inkPageIndicator.y[i2] : Math.max(inkPageIndicator.y[i], inkPageIndicator.w)) + f3;
        float f6 = i2 > i ? inkPageIndicator.y[i2] : inkPageIndicator.y[i2];
        float f7 = f3;
        float f8 = f6 + f7;
        inkPageIndicator.N = new PageIndicatorDotAnimator[i3];
        int[] iArr = new int[i3];
        // min differs from f4 only when i2 > i and min(y[i], w) is not y[i2]. In that case A moves
        // from min to f4 over dots i, i+1, and so on, each dot starting once A rises past its y.
        // Example: y = {10, 30, 50}, w = 10, f = 5, i = 0 and i2 = 2 give A moving from 5 to 45.
        // In every other case B moves from f5 to f8 over dots i, i-1, and so on.
        if (min != f4) {
            setFloatValues(min, f4);
            for (int i4 = 0; i4 < i3; i4++) {
                inkPageIndicator.N[i4] = new PageIndicatorDotAnimator(inkPageIndicator, i + i4, new IndexedOffset(inkPageIndicator.y[i + i4], 1));
                iArr[i4] = i + i4;
            }
            addUpdateListener(new PageIndicatorUpdater(this, 0));
        } else {
            setFloatValues(f5, f8);
            for (int i5 = 0; i5 < i3; i5++) {
                inkPageIndicator.N[i5] = new PageIndicatorDotAnimator(inkPageIndicator, i - i5, new IndexedOffset(inkPageIndicator.y[i - i5], 0));
                iArr[i5] = i - i5;
            }
            addUpdateListener(new PageIndicatorUpdater(this, 1));
        }
        addListener(new PageIndicatorAnimatorListener(this, iArr, min, f5));
    }
}
