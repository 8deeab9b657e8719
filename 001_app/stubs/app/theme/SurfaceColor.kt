/*
 * Stand-in for the obfuscated top-level name `app.theme.getColor`, under which the recovered Kotlin code reads
 * material's SurfaceColors: `getColor(elevation, context)` is the surface colour at that elevation in dp
 * (SurfaceColors.getColorForElevation, which takes pixels; the callers pass 1 and 6).
 */
package app.theme

import android.content.Context
import com.google.android.material.elevation.SurfaceColors

fun getColor(elevation: Int, context: Context): Int =
    SurfaceColors.getColorForElevation(context, elevation * context.resources.displayMetrics.density)
