package com.gardelia.settings.database.editor.view.widget

import a0.MathUtils
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import k0.SystemBarInsets
import r4.ThemeColors
import ud.InsetAnimator
import ud.ViewUtils

/**
 * A FrameLayout that draws a rounded rectangle behind its children. The top edge of that
 * rectangle is animated between the top of the view and the system bar inset, depending on
 * whether the view reaches into the system bar area.
 */
class DrawBehindSystemBarsFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
	val paint: Paint
	val rect: RectF
	val insetAnimator = InsetAnimator(this)
	val cornerRadius: Float = ViewUtils.dpToPx(12f, context)
	var systemBarInsets: SystemBarInsets? = null

	init {
		// Only the night bits of uiMode are compared. The colour is chosen once, when the view is
		// constructed, so a night-mode switch shows only after the view is recreated.
		val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
		val paintColor = if (night) ThemeColors.color(context, 2)
		else ThemeColors.color(context, 1)

		paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = paintColor }
		// Reused on every draw so that dispatchDraw allocates nothing.
		rect = RectF()
	}

	public override fun dispatchDraw(canvas: Canvas) {
		// Used to translate the background to be aligned with the system bars
		val insetTopHeight: Float = systemBarInsets?.top ?: 0f

		// Animate the top edge depending on whether the view reaches into the system bar area
		val translation = insetAnimator.progress(y <= insetTopHeight)
		val canvasTranslation = MathUtils.lerp(ZERO.toFloat(), insetTopHeight, translation, insetTopHeight)

		// Extend the rect below the bottom edge by the corner radius
		// to avoid drawing rounded corners at the bottom
		rect.set(0f, canvasTranslation, width.toFloat(), height.toFloat() + cornerRadius)
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

		// Draw children on top of the background
		super.dispatchDraw(canvas)
	}

	public override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Until the listener first fires, systemBarInsets stays null and dispatchDraw treats the
		// inset as 0, so the background starts at the top of the view.
		ViewUtils.setInsetsListener(this) {
			systemBarInsets = it.systemBarInsets()
		}
	}

	companion object {
		const val ZERO = 0
	}
}
