/*
 * Shakes a text input layout sideways while a ValueAnimator runs.
 */
package app.settings

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.PI
import kotlin.math.sin
import app.settings.AppUtilsKotlin as AppUtils

class ShakeAnimationListener(view: TextInputLayout, private val context: Context)
    : ValueAnimator.AnimatorUpdateListener {

    private val view = view as View

    /**
     * The offset sin(4πt)·4t(1−t)·4dp gives two swings that are zero at both ends and widest
     * mid-run. animatedValue must be a Float.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        (animator.animatedValue as Float).apply {
            view.translationX = (sin(this * 4f * PI) * ((1 - this) *
                    (4 * this)) * AppUtils.dpToPx(4f, context)).toFloat()
        }
    }
}
