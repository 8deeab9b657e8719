/*
 * Stand-in for the invented top-level function `themes.resolveThemeColor`, under which the recovered code
 * reads a theme colour attribute through material's MaterialColors.getColorOrNull (the third argument,
 * always null at the call sites, is taken as passed and not read).
 */
package themes

import android.content.Context
import com.google.android.material.color.MaterialColors

fun resolveThemeColor(attr: Int, context: Context, typedValue: Any?): Int? = MaterialColors.getColorOrNull(context, attr)
