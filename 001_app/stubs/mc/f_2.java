/*
 * Stand-in for the obfuscated name `mc.f_2`, an R8 merge under which the recovered code reads material's
 * SurfaceColors (a(n, context) hands on to SurfaceColors.SURFACE_n.getColor(context), as theme.ElevationColors
 * does) and builds the Hilt graph's cached providers (l(component, id) is Dagger's DoubleCheck.provider over the
 * graph's SwitchingProvider for that id, R8's outline of the generated pair).
 */
package mc;

import android.content.Context;

import app.di.SingletonCImpl;
import app.di.SwitchingProvider;

import com.google.android.material.elevation.SurfaceColors;

public final class f_2 {
    private f_2() {
    }

    public static int a(int level, Context context) {
        return SurfaceColors.values()[level].getColor(context);
    }

    public static lb.a_2 l(SingletonCImpl component, int id) {
        return jb.a_2.a(new SwitchingProvider(component, id));
    }
}
