/*
 * Stand-in for the obfuscated name `e1.f_2`, under which the recovered code implements dynamicanimation's
 * DynamicAnimation.OnAnimationEndListener: the real callback `onAnimationEnd` calls the obfuscated
 * `a(canceled)`.
 */
package e1;

import androidx.dynamicanimation.animation.DynamicAnimation;

public interface f_2 extends DynamicAnimation.OnAnimationEndListener {
    void a(boolean canceled);

    @Override
    default void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        a(canceled);
    }
}
