/*
 * Stand-in for the invented name `app.theme.ThemeColors`, under which the recovered code reads material's
 * SurfaceColors: `surfaceColor(n, context)` is SurfaceColors.SURFACE_n.getColor(context).
 */
package app.theme;

import android.content.Context;

import com.google.android.material.elevation.SurfaceColors;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static int surfaceColor(int level, Context context) {
        return SurfaceColors.values()[level].getColor(context);
    }
}
