/*
 * Reacts to the start and end of an InkPageIndicator animation according to type. Type 0 resets
 * the indicator and clears isAnimating when the animation ends. Any other type sets
 * animationFinished at the end, and type 1 also clears it at the start.
 */
package app.bulletin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class InkAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final InkPageIndicator indicator;

    public InkAnimatorListener(InkPageIndicator inkPageIndicator, final int type) {
        super();

        this.type = type;
        this.indicator = inkPageIndicator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (type != 0) {
            indicator.animationFinished = true;
            return;
        }

        indicator.resetState();
        indicator.isAnimating = false;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Types other than 1 fall through to the adapter's empty start callback.
        if (type == 1) {
            indicator.animationFinished = false;
            return;
        }

        super.onAnimationStart(animation);
    }
}
