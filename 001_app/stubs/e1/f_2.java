/*
 * Stand-in for the obfuscated name `e1.f_2`, dynamicanimation's DynamicAnimation.OnAnimationEndListener
 * (R8 dropped the arguments its implementations don't read): the real callback calls `a(canceled)`.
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
