package animation;

import android.animation.ValueAnimator;

import io.gardelia.nchip.AnimatedChip;

/**
 * An animator update listener; kind 4 (ActionClickListener's chip toggle) moves the animated chip's progress
 * with each frame.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public UpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((AnimatedChip) target).setProgress((Float) animation.getAnimatedValue());
    }
}
