/*
 * A ChangeBounds transition that also puts an animated drawable into the target ImageView. The
 * constructor reads the first styled attribute as a drawable and rejects it unless it is
 * Animatable. createAnimator then plays the parent bounds animator together with a 0-to-1
 * ValueAnimator, whose listener is given this transition. Both run under one interpolator.
 */
package com.gardelia.settings.database.editor.view.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.di.ThemeAttributes
import app.settings.ViewAnimatorListener

class MorphAnimatable(context: Context, attrs: AttributeSet) : ChangeBounds(context, attrs) {
    @JvmField val animatable: Animatable

    init {
        // The TypedArray is recycled before the type check, so it is returned even when the
        // constructor throws.
        context.obtainStyledAttributes(attrs, ThemeAttributes.androidAttrIds).let { a ->
            val drawable = a.getDrawable(0)
            a.recycle()
            if (drawable is Animatable) {
                animatable = drawable
            } else {
                throw IllegalArgumentException("Non-Animatable resource provided.")
            }
        }
    }

    final override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val parent = super.createAnimator(sceneRoot, startValues, endValues)

        // Falls back to fast_out_slow_in when no interpolator is set on the transition.
        val interpolator = interpolator
            ?: AnimationUtils.loadInterpolator(
                sceneRoot?.context, android.R.interpolator.fast_out_slow_in
            )

        // Only an ImageView end view gets the drawable and the extra animator; any other view
        // keeps only the bounds change.
        val iconAnimator = if (endValues?.view is ImageView) {
            (endValues.view as ImageView).setImageDrawable(animatable as Drawable)
            val drawableAnimator = ValueAnimator.ofInt(0, 1)
            drawableAnimator.addListener(ViewAnimatorListener(this, 1))
            drawableAnimator
        } else {
            null
        }

        return AnimatorSet().apply {
            // listOfNotNull drops a null parent or icon animator; when both are null, the set
            // plays nothing.
            playTogether(listOfNotNull(parent, iconAnimator))
            this.interpolator = interpolator
        }
    }
}
