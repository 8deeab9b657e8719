/*
 * Stand-in for the invented extension `transitions()` (package app.editor.async), under which the recovered
 * Kotlin code makes core's scene-transition ActivityOptionsCompat for an activity.
 */
package app.editor.async

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat

fun Activity.transitions(): ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
