/*
 * Stand-in for Jetpack WindowManager's internal Bounds (androidx.window:window-core), which no package registry here
 * serves: the rectangle WindowMetrics keeps.
 */
package androidx.window.core

import android.graphics.Rect

/** A rectangle of pixels, kept apart from the mutable Rect it was made from. */
internal class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): Rect = Rect(left, top, right, bottom)
}
