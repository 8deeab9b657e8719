/*
 * Stand-in for the obfuscated name `k1.b_2`, androidx.interpolator's FastOutSlowInInterpolator, which the recovered
 * code builds as an animation's interpolator. It extends the real class.
 */
package k1;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class b_2 extends FastOutSlowInInterpolator {
}
