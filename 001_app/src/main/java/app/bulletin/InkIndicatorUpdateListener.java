/*
 * Feeds each animated float into an InkPageIndicator. With type 0 the target is the indicator
 * itself: the value becomes its animatedOffset and is passed to offsetListener. Otherwise the
 * target is a PageIndicatorDotAnimator, and the value becomes the radius of that animator's dot.
 * Both paths then ask for a redraw on the next animation frame.
 */
package app.bulletin;

import android.animation.ValueAnimator;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class InkIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    /**
     * The target is cast according to type, so a type that doesn't match the target fails on the
     * first update.
     */
    public final Object target;

    public InkIndicatorUpdateListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        // type 0 animates the whole indicator, any other type a single dot
        if (type == 0) {
            InkPageIndicator inkPageIndicator = (InkPageIndicator) target;
            float f = inkPageIndicator.animatedOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            inkPageIndicator.offsetListener.onOffsetChanged(f);
            inkPageIndicator.postInvalidateOnAnimation();
        }
        else {
            PageIndicatorDotAnimator pageIndicatorDotAnimator = (PageIndicatorDotAnimator) target;
            float radius = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            int dotIndex = pageIndicatorDotAnimator.dotIndex;
            InkPageIndicator inkIndicator = pageIndicatorDotAnimator.indicator;
            inkIndicator.dotRadii[dotIndex] = radius;
            inkIndicator.postInvalidateOnAnimation();
        }
    }
}
