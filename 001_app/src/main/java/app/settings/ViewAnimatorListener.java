/*
 * An animator listener whose kind picks the hook it uses. Kind 0 resets the target View's
 * translationX to zero when the animation ends. Any other kind starts the target MorphAnimatable's
 * animatable when the animation starts. Cancel and repeat do nothing.
 */
package app.settings;

import android.animation.Animator;
import android.view.View;

import com.gardelia.settings.database.editor.view.transition.MorphAnimatable;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0 -> {
                var view = (View) target;
                // Animator also calls onAnimationEnd after a cancel, so the view is reset whether
                // the animation finishes or is cancelled.
                view.setTranslationX(0.0f);
            }
            default -> {
            }
        }
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
    }
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0 -> {
            }
            default -> ((MorphAnimatable) target).animatable.start();
        }
    }

    public ViewAnimatorListener(Object p, int t) {
        kind = t;
        target = p;
    }
}
