package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.backup.jobs.FabStateAnimator;

/**
 * End listener of an animation set. Kind 8 (FabStateAnimator's bounce) lets go of the owner's set once it
 * ends or is cancelled, so a finished bounce is not cancelled again on the next state.
 */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public SwitchAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FabStateAnimator fabStateAnimator = (FabStateAnimator) owner;
        if (fabStateAnimator.animatorSet == animation) {
            fabStateAnimator.animatorSet = null;
        }
    }
}
