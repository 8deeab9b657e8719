/*
 * Stand-in for the invented name `colors.SurfaceColors`, an R8 merge of outlined helpers. `interpolate` is the
 * outline of `start + (stop - start) * fraction` (R8 passes start twice): it hands on to material's
 * MathUtils.lerp.
 */
package colors;

import com.google.android.material.math.MathUtils;

public final class SurfaceColors {
    private SurfaceColors() {
    }

    public static float interpolate(float stop, float start, float fraction, float base) {
        return MathUtils.lerp(start, stop, fraction);
    }
}
