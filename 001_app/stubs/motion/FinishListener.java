/*
 * Stand-in for the invented name `motion.FinishListener`, under which the recovered code implements
 * dynamicanimation's DynamicAnimation.OnAnimationEndListener: the real callback `onAnimationEnd` calls
 * `onFinish(canceled)`.
 */
package motion;

import androidx.dynamicanimation.animation.DynamicAnimation;

public interface FinishListener extends DynamicAnimation.OnAnimationEndListener {
    void onFinish(boolean canceled);

    @Override
    default void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        onFinish(canceled);
    }
}
