/*
 * Stand-in for Jetpack WindowManager's WindowMetrics (androidx.window:window), which no package registry here serves:
 * the window's bounds and insets that WindowMetricsCalculator returns; the app reads bounds.
 */
package androidx.window.layout

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat
import androidx.window.core.Bounds

/** The bounds of a window, with its insets. */
class WindowMetrics internal constructor(
    private val _bounds: Bounds,
    private val _windowInsetsCompat: WindowInsetsCompat
) {

    constructor(bounds: Rect, insets: WindowInsetsCompat) : this(Bounds(bounds), insets)

    /** The window's bounds, in pixels of the display. */
    val bounds: Rect
        get() = _bounds.toRect()
}
