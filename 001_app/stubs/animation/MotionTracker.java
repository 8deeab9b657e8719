/*
 * Stand-in for the invented name `animation.MotionTracker`, androidx.interpolator's FastOutSlowInInterpolator, which the
 * recovered code builds as an animation's interpolator. It extends the real class.
 */
package animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MotionTracker extends FastOutSlowInInterpolator {
}
