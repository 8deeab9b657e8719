/*
 * Stand-in for the invented name `interpolator.MotionTracker`, the interpolator library's
 * FastOutSlowInInterpolator.
 */
package interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MotionTracker extends FastOutSlowInInterpolator {
}
