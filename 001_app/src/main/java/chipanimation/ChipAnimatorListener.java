package chipanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.gardelia.nchip.AnimatedChip;

/**
 * The animated chip's toggle listener: when the progress animation ends, the chip takes the checked state it
 * animated to and the action for that state runs.
 */
public final class ChipAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedChip chip;
    public final float target;
    public final Runnable action;

    public ChipAnimatorListener(AnimatedChip chip, float target, Runnable action) {
        this.chip = chip;
        this.target = target;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        chip.setChecked(target == 1.0f);
        action.run();
    }
}
