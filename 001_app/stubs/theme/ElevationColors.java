/*
 * Stand-in for the invented name `theme.ElevationColors` under which the recovered code calls material's
 * SurfaceColors: colorFor(n, context) hands on to SurfaceColors.SURFACE_n.getColor(context).
 */
package theme;

import android.content.Context;

import com.google.android.material.elevation.SurfaceColors;

public final class ElevationColors {
    private ElevationColors() {
    }

    public static int colorFor(int level, Context context) {
        return SurfaceColors.values()[level].getColor(context);
    }
}
