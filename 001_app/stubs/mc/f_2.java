/*
 * Stand-in for the obfuscated name `mc.f_2`, under which the recovered code reads material's SurfaceColors:
 * a(n, context) hands on to SurfaceColors.SURFACE_n.getColor(context), as theme.ElevationColors does.
 */
package mc;

import android.content.Context;

import com.google.android.material.elevation.SurfaceColors;

public final class f_2 {
    private f_2() {
    }

    public static int a(int level, Context context) {
        return SurfaceColors.values()[level].getColor(context);
    }
}
