/*
 * Stand-in for the invented name `app.ui.touch.MotionTracker`, androidx.interpolator's FastOutSlowInInterpolator, which the
 * recovered code builds as an animation's interpolator. It extends the real class.
 */
package app.ui.touch;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MotionTracker extends FastOutSlowInInterpolator {
}
