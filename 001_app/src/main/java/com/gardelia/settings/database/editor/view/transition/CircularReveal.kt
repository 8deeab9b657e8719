package com.gardelia.settings.database.editor.view.transition

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.transition.TransitionValues
import android.transition.Visibility
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import kotlin.math.hypot

/**
 * Reveals a view as a growing circle and hides it as a shrinking one. The circle is centred on
 * [center] (view coordinates), or on the view's middle when no center is set; the search screen
 * points it at its back button for the return transition.
 */
class CircularReveal : Visibility {
    var center: Point? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onAppear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = reveal(view, 0f, fullRadius(view))

    override fun onDisappear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator = reveal(view, fullRadius(view), 0f)

    private fun reveal(view: View, startRadius: Float, endRadius: Float): Animator {
        val c = center ?: Point(view.width / 2, view.height / 2)
        return ViewAnimationUtils.createCircularReveal(view, c.x, c.y, startRadius, endRadius)
    }

    /** The distance from the center to the farthest corner of the view. */
    private fun fullRadius(view: View): Float {
        val c = center ?: Point(view.width / 2, view.height / 2)
        val dx = maxOf(c.x, view.width - c.x).toFloat()
        val dy = maxOf(c.y, view.height - c.y).toFloat()
        return hypot(dx, dy)
    }
}
