/*
 * Stand-in for the invented name `colors.ElevationColors` under which the recovered code calls material's
 * SurfaceColors: getColorForElevation(elevation, context) hands on to SurfaceColors.getColorForElevation.
 */
package colors;

import android.content.Context;

import com.google.android.material.elevation.SurfaceColors;

public final class ElevationColors {
    private ElevationColors() {
    }

    public static int getColorForElevation(int elevation, Context context) {
        return SurfaceColors.getColorForElevation(context, elevation);
    }
}
