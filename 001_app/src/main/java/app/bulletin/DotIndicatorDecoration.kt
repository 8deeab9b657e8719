/*
 * Draws a centered row of pill-shaped dots in a strip reserved under each item of a RecyclerView
 * and marks the visible page. getItemOffsets makes room for the strip. onDraw first paints every
 * dot in the inactive color. It then splits the active color between the first visible item's dot
 * and the next dot, in proportion to how far that item has scrolled off to the left.
 */
package app.bulletin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.dpScaleToPixelsInt
import app.settings.getThemeColor
import com.google.android.flexbox.FlexboxLayoutManager

internal class DotIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val bottomSpacing = 16.dpScaleToPixelsInt
    private val dotWidth = 16.dpScaleToPixelsInt
    private val dotSpacing = 6.dpScaleToPixelsInt
    private val activeColor = context.getThemeColor(com.gardelia.settings.database.editor.R.attr.colorOutline)
    private val inactiveColor = context.getThemeColor(com.gardelia.settings.database.editor.R.attr.colorOutlineVariant)

    private val interpolator = k1.b_2()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = 2.dpScaleToPixelsInt.toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val dotRect = RectF()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set, so every item gets a bottomSpacing strip below it, and
        // the dots are drawn halfway up that strip.
        outRect.bottom = bottomSpacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val dotCount: Int = adapter?.itemCount ?: 0

        val maxIndex = dotCount - 1
        // For 3 dots the row is 3 × 16dp + 2 × 6dp = 60dp wide; maxOf keeps the spacing term at 0
        // when the adapter is empty, so nothing is drawn.
        val dotsWidth = dotWidth*dotCount + (dotSpacing * maxOf(0, maxIndex))
        val dotY = parent.height - (bottomSpacing / 2f)
        var dotX = (parent.width - dotsWidth) / 2f

        paint.color = inactiveColor
        for (i in 0 until dotCount) {
            dotRect.set(dotX, dotY - 2.dpScaleToPixelsInt, dotX + dotWidth, dotY + 2.dpScaleToPixelsInt)
            c.drawRoundRect(dotRect, 24.dpScaleToPixelsInt.toFloat(), 24.dpScaleToPixelsInt.toFloat(), paint)
            dotX += dotWidth + dotSpacing
        }

        // draw the current selected item
        val layoutManager = parent.layoutManager as FlexboxLayoutManager
        val viewSize = layoutManager.childCount

        // The layout manager must be a FlexboxLayoutManager, because the cast above throws
        // otherwise; with no visible item, only the inactive dots stay.
        val currentIndex = layoutManager.findFirstVisibleItemPosition()
        if (currentIndex == -1) {
            return
        }

        val currentView = layoutManager.findViewByPosition(currentIndex) ?: return
        // This is the share of the current item scrolled off to the left: a left of -50 on a
        // 200-pixel view gives 0.25.
        val positionAnimationProgress = (-1 * currentView.left) / currentView.width.toFloat()
        val scaleX = interpolator.getInterpolation(positionAnimationProgress)
        var startX = (parent.width - dotsWidth) / 2f
        startX += (dotWidth + dotSpacing) * currentIndex

        paint.color = activeColor
        // The active segment on the current dot shrinks from its left edge as scaleX grows, while
        // its right edge stays fixed.
        dotRect.set(startX + (scaleX * dotWidth), dotY - 2.dpScaleToPixelsInt, startX + dotWidth, dotY + 2.dpScaleToPixelsInt)
        c.drawRoundRect(dotRect, 24.dpScaleToPixelsInt.toFloat(), 24.dpScaleToPixelsInt.toFloat(), paint)

        // only draw next dot if current index is not the last one
        if (currentIndex < maxIndex) {
            startX += dotWidth + dotSpacing
            // The next dot gains the same fraction from its left edge, so the two active segments
            // always add up to one dot width.
            dotRect.set(startX, dotY - 2.dpScaleToPixelsInt, startX + (scaleX * dotWidth), dotY + 2.dpScaleToPixelsInt)
            c.drawRoundRect(dotRect, 24.dpScaleToPixelsInt.toFloat(), 24.dpScaleToPixelsInt.toFloat(), paint)
        }
    }
}
