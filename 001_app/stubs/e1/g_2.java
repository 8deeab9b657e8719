/*
 * Stand-in for the obfuscated name `e1.g_2`, under which the recovered code implements dynamicanimation's
 * DynamicAnimation.OnAnimationUpdateListener: the real callback `onAnimationUpdate` calls the obfuscated
 * `a(animation, value)`.
 */
package e1;

import androidx.dynamicanimation.animation.DynamicAnimation;

public interface g_2 extends DynamicAnimation.OnAnimationUpdateListener {
    void a(DynamicAnimation animation, float value);

    @Override
    default void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        a(animation, value);
    }
}
