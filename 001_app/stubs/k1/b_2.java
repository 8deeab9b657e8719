/*
 * Stand-in for the obfuscated name `k1.b_2`, the interpolator library's FastOutSlowInInterpolator.
 */
package k1;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class b_2 extends FastOutSlowInInterpolator {
}
