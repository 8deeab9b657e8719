package transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.view.ViewGroup

/**
 * Shared-element transition of the feedback and description dialogs (ShellHelper.applySharedElementTransition):
 * the target's bounds change as with ChangeBounds while its background goes from [startColor] and
 * [startCornerRadius] to [endColor] and [endCornerRadius]. The return transition is built with the values swapped.
 */
class ColorCornerTransition(
    private val startColor: Int,
    private val endColor: Int,
    private val startCornerRadius: Int,
    private val endCornerRadius: Int
) : ChangeBounds() {

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        val bounds = super.createAnimator(sceneRoot, startValues, endValues) ?: return null
        val view = endValues?.view ?: return bounds
        val background = GradientDrawable()
        background.setColor(startColor)
        background.cornerRadius = startCornerRadius.toFloat()
        view.background = background
        val morph = ValueAnimator.ofFloat(0f, 1f)
        val colors = ArgbEvaluator()
        morph.addUpdateListener { animator ->
            val fraction = animator.animatedFraction
            background.setColor(colors.evaluate(fraction, startColor, endColor) as Int)
            background.cornerRadius = startCornerRadius + (endCornerRadius - startCornerRadius) * fraction
        }
        return AnimatorSet().apply { playTogether(bounds, morph) }
    }
}
