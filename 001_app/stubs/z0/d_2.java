/*
 * Stand-in for the obfuscated name `z0.d_2`, an R8-merged lambda class under which the recovered code makes
 * recyclerview's two drag-scroll interpolators of ItemTouchHelper.Callback (`d_2(1)`: sDragScrollInterpolator,
 * `d_2(2)`: sDragViewScrollCapInterpolator). The library keeps both private, so each case is the library's own
 * body, selected by the id as the merged class did.
 */
package z0;

import android.view.animation.Interpolator;

public final class d_2 implements Interpolator {
    public final int id;

    public d_2(int id) {
        this.id = id;
    }

    @Override
    public float getInterpolation(float t) {
        switch (id) {
            case 1:
                return t * t * t * t * t;
            default:
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
        }
    }
}
