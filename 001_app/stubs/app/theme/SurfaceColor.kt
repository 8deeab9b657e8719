/*
 * Stand-in for the obfuscated top-level name `app.theme.getColor`, under which the recovered Kotlin code reads
 * material's SurfaceColors (as `app.theme.ThemeColors.surfaceColor` does for Java): `getColor(n, context)` is
 * SurfaceColors.SURFACE_n.getColor(context).
 */
package app.theme

import android.content.Context
import com.google.android.material.elevation.SurfaceColors

fun getColor(level: Int, context: Context): Int = SurfaceColors.values()[level].getColor(context)
