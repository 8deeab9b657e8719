/*
 * Draws swipe-to-delete feedback behind a RecyclerView row and reports the swiped position to
 * onSwipe. Each swipe frame clips to the uncovered strip and fills it, then grows a
 * delete-coloured circle behind an animated icon and shades the edges with scrim gradients.
 * Finally it moves the row by dX. Paints and the icon are built on the first frame and then
 * reused, and animationStarted ties the icon animation to a single gesture.
 */
package app.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeColors
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.utils.Tables
import kotlin.math.hypot
import app.ui.touch.ItemTouchCallback

class DeleteSwipeCallback(
    context: Context, private val type: Tables, private val onSwipe: ((Int) -> Unit)?
) : ItemTouchCallback() {

    init {
        maxDragScrollPerFrame = SWIPE_FLAGS
        dragFlags = 0
    }

    private val interpolator = DecelerateInterpolator()

    /** The table whose rows this callback deletes; ItemTouchCallback checks its permissions. */
    val tables: Tables get() = type

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    /** Hands the swiped row's position to the screen, which deletes that setting. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) once the holder is unbound, and
        // that value reaches onSwipe unchanged.
        onSwipe?.invoke(viewHolder.bindingAdapterPosition)
    }

    private val backgroundColor = ThemeColors
        .surfaceColor(2, context)
    private val scrimColor = ContextCompat.getColor(context, R.color.scrim)
    private val deleteColor = ContextCompat.getColor(context, R.color.delete)

    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.delete_icon_padding)
    private val spacing = context.resources.getDimension(R.dimen.spacing_micro)
    private val halfSpacing = spacing / 2
    private val gradientWidth = spacing * 3 / 4

    private var circlePaint: Paint? = null
    private var sideGradientPaint: Paint? = null
    private var topGradientPaint: Paint? = null
    private var bottomGradientPaint: Paint? = null

    private var icon: AnimatedVectorDrawable? = null
    private var iconWidth: Int? = null

    private var animationStarted = false
    private var initialized = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        // Other action states return before anything is drawn or translated.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return
        }
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        val itemWidth = itemView.right - itemView.left.toFloat()
        val left = itemView.left.toFloat()
        val top = itemView.top.toFloat()
        val right = itemView.right.toFloat()
        val bottom = itemView.bottom.toFloat()
        // The save count lets restoreToCount drop this clip, so later drawing on the canvas is not
        // limited to the strip.
        val saveCount = c.save()
        // The right edge is x = dX, so only the area the row has uncovered gets filled; for
        // example, dX 200 fills up to x 200.
        c.clipRect(left, top, dX, bottom)
        c.drawColor(backgroundColor)

        val context = recyclerView.context

        if (!initialized) {
            icon = ContextCompat.getDrawable(context, R.drawable.swipe_delete) as AnimatedVectorDrawable
            iconWidth = icon?.intrinsicWidth
            val tileMode = Shader.TileMode.CLAMP
            topGradientPaint = Paint()
            // Each gradient is defined at the origin and shifted onto the row's edges every frame
            // through ShaderUtils.translateShader.
            topGradientPaint?.shader = LinearGradient(
                0f, 0f, 0f, spacing, scrimColor, Color.TRANSPARENT, tileMode
            )
            bottomGradientPaint = Paint()
            bottomGradientPaint?.shader = LinearGradient(
                0f, 0f, 0f, halfSpacing, Color.TRANSPARENT, scrimColor, tileMode
            )
            sideGradientPaint = Paint()
            // Runs from scrim at x = gradientWidth to transparent at 0. Once shifted, the shade is
            // darkest against the row's trailing edge at dX.
            sideGradientPaint?.shader = LinearGradient(
                gradientWidth, 0f, 0f, 0f, scrimColor, Color.TRANSPARENT, tileMode
            )
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            circlePaint?.color = deleteColor
            initialized = true
        }

        // Maps swipe progress to -0.5..1. With itemWidth 1000, dX 0 gives -0.5, dX 333 gives about
        // 0 and dX 1000 gives 1.
        val iconOffset = dX / itemWidth * 1.5f - 0.5f
        val currentIcon = icon

        if (currentIcon != null) {
            val iconLeft = left + iconPadding
            val iconTop = (top + bottom) / 2 - (currentIcon.intrinsicHeight / 2)

            // At rest the gesture is over, so the flag clears. On API 23+, where reset exists, the
            // icon also returns to its first frame.
            if (dX == 0.0f && initialized) {
                animationStarted = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    currentIcon.reset()
                }
            }

            // Starts once per gesture, when the swipe passes an eighth of the width (for example,
            // 125px of 1000).
            if (!animationStarted && dX >= (itemView.width * 0.125f)) {
                animationStarted = true
                currentIcon.start()
            }

            val maxOffset = iconWidth?.minus(MAX_ICON_OFFSET) ?: currentIcon.intrinsicWidth
            // When applied, the boost widens the bounds on every side by 1.5% of dX, for example
            // 6px at dX 400. Otherwise the icon keeps its intrinsic size.
            val iconBoost = if (iconOffset >= maxOffset) (ICON_BOOST * dX).toInt() else 0

            currentIcon.setBounds(
                iconLeft.toInt() - iconBoost, iconTop.toInt() - iconBoost,
                (iconLeft + currentIcon.intrinsicWidth).toInt() + iconBoost,
                (iconTop + currentIcon.intrinsicHeight).toInt() + iconBoost
            )

            // The hypotenuse of half the row height and the span from the icon to the row end plus
            // half the icon, so a full-size circle reaches the far corners.
            val maxRadius = hypot(
                (itemView.width - iconLeft + currentIcon.intrinsicWidth / 2).toDouble(),
                (itemHeight / 2f).toDouble()
            ).toFloat()

            // The radius is the decelerated progress times maxRadius. Below a third of the width
            // the progress is negative, giving a negative radius, which Canvas draws as nothing.
            // At dX 666 of 1000 the radius is 0.75 × maxRadius.
            circlePaint?.let { paint ->
                c.drawCircle(
                    iconLeft + currentIcon.intrinsicWidth / 2,
                    iconTop + currentIcon.intrinsicHeight / 2,
                    interpolator.getInterpolation(iconOffset) * maxRadius, paint
                )
            }

            currentIcon.draw(c)
        }

        topGradientPaint?.let { paint ->
            paint.shader?.let { ShaderUtils.translateShader(it, 0f, top, 1) }
            c.drawRect(left, top, right, top + spacing, paint)
        }
        bottomGradientPaint?.let { paint ->
            paint.shader?.let {
                ShaderUtils.translateShader(it, 0f, bottom - halfSpacing, 1)
            }
            c.drawRect(left, bottom - halfSpacing, right, bottom, paint)
        }
        sideGradientPaint?.let { paint ->
            paint.shader?.let {
                ShaderUtils.translateShader(it, dX - gradientWidth, 0f, 2)
            }
            c.drawRect(dX - gradientWidth, top, dX, bottom, paint)
        }

        c.restoreToCount(saveCount)

        if (isCurrentlyActive) {
            // A stored value means an earlier frame already raised this row, so only the first
            // active frame records the elevation and lifts the row.
            val originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation)
            if (originalElevation == null) {
                val currentElevation = ViewCompat.getElevation(itemView)
                var newElevation = 0f
                for (index in 0 until recyclerView.childCount) {
                    val view = recyclerView.getChildAt(index)
                    if (view === itemView) {
                        continue
                    }
                    val otherElevation = ViewCompat.getElevation(view)
                    if (otherElevation > newElevation) {
                        newElevation = otherElevation
                    }
                }
                // Sets the elevation one above the highest other child, for example 5 when the
                // tallest neighbour is at 4. The old value goes into the tag ItemTouchHelper's
                // default clearView uses to restore it.
                ViewCompat.setElevation(itemView, newElevation + 1)
                itemView.setTag(R.id.item_touch_helper_previous_elevation, currentElevation)
            }
        }

        // The row is moved here because this override does no superclass drawing.
        itemView.translationX = dX
        itemView.translationY = dY
    }

    companion object {

        private const val SWIPE_FLAGS = -1
        private const val MAX_ICON_OFFSET = 34
        private const val ICON_BOOST = 0.015f
    }
}
