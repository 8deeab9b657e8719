/*
 * A FrameLayout that pins one tagged content child to the bottom centre and moves it vertically
 * through a ViewOffsetHelper top offset. Finger drags go through a ViewDragHelper created on
 * attach. Nested scrolls from the content move the sheet before or after the child scrolls.
 * Flings, expand and collapse all end in animateTo, which springs the offset. The window's width
 * class, refreshed at construction and on configuration change, sets the measured width. Offset
 * changes reach the SettingDetailsHolder listeners, and expand and collapse report states to
 * BottomSheetCallbacks.
 */
package com.gardelia.settings.database.editor.view.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.editor.async.BottomSheetDragCallback
import app.editor.async.BottomSheetHideListener
import app.editor.async.BottomSheetStateListener
import app.editor.async.SettingDetailsHolder
import app.settings.ViewOffsetHelper
import compat.ViewAnimationCompat
import compat.ViewInsetsCompat
import drag.DragHelper
import graphics.EdgeInsets
import insets.ApplyInsetsListener
import layout.SheetLayoutListener
import androidx.window.layout.WindowMetricsCalculator
import sizing.WidthClass
import spring.SpringMotion
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class BottomSheet @SuppressLint("RestrictedApi") constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * The speed in pixels per second that a negative-y nested fling must reach to send the sheet
     * to maxOffset. It is 1200 scaled by density, so 2400 at density 2.
     */
    @JvmField
    val flingThreshold = (context.resources.displayMetrics.density * 1200).toInt()
    /**
     * Set by addView from the child tagged "0". The offset and scroll methods read it, so that
     * child must be added first.
     */
    lateinit var contentView: View
    lateinit var offsetState: ViewOffsetHelper
    /**
     * Created in onAttachedToWindow, so computeScroll and the touch handlers need the view
     * attached first.
     */
    lateinit var dragHelper: DragHelper

    @JvmField
    var expandedTop = 0
    @JvmField
    var collapsedTop = 0
    @JvmField
    var maxOffset = 0
    /**
     * contentView.top when a vertical nested scroll starts. onStopNestedScroll springs back only
     * if the top has moved from it.
     */
    var startTop = 0
    var listeners: CopyOnWriteArrayList<SettingDetailsHolder>? = null
    var insets: EdgeInsets? = null
    var widthClass: WidthClass? = null

    /**
     * Set when animateTo starts a spring. While it is true, animateTo and onStopNestedScroll start
     * nothing new.
     */
    @JvmField
    var animating = false
    var settling = false
    var touchIntercepted = false
    /**
     * True between the start and stop of a nested scroll. onInterceptTouchEvent declines during
     * that time, so the scrolling child keeps the gesture.
     */
    var nestedScrolling = false
    @JvmField
    var dismissed = false

    val dragCallback = BottomSheetDragCallback(this)

    val layoutChangeListener = SheetLayoutListener(this, 1)

    init {
        val insetsListener = ApplyInsetsListener(0)
        insetsListener.target = this
        ViewInsetsCompat.setOnApplyWindowInsetsListener(this, insetsListener)
        // Computes widthClass now, because onMeasure returns without measuring until it is set.
        updateWindowSize()
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Only a child tagged with the string "0" becomes the content; a later one replaces the
        // earlier one.
        if (child.tag != null && child.tag == "0") {
            contentView = child
            offsetState = ViewOffsetHelper(child)
            child.addOnLayoutChangeListener(layoutChangeListener)
        }
        (params as LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        super.addView(child, index, params)
    }

    fun settleAt(height: Int, animate: Boolean) {
        val overlay = (this.height * 0.4f).toInt()
        if (contentView.top < overlay) {
            val offset = overlay - contentView.top
            if (animate) {
                // When animating, the offset first jumps to the given height, so the spring starts
                // from there.
                if (offsetState.topOffset != height) {
                    offsetState.topOffset = height
                    offsetState.applyOffsets()
                }
                animateTo(offset, 0f)
            } else if (offsetState.topOffset != offset) {
                offsetState.topOffset = offset
                offsetState.applyOffsets()
            }
        }
    }


    fun animateTo(offset: Int, velocity: Float) {
        // One spring at a time, and none when the offset is already at the target; ignored
        // requests do nothing.
        if (animating) return
        if (offsetState.topOffset == offset) return
        animating = true
        // Targets at or past maxOffset overshoot by 10%, so maxOffset 800 springs to 880. Both
        // listeners are told which case applies.
        val toBottom = offset >= maxOffset
        val targetOffset = (if (toBottom) maxOffset * 1.1f else offset.toFloat())
        val animation = SpringMotion(offsetState, ViewOffsetHelper.TOP_OFFSET, targetOffset).apply {
            setStartValue(offsetState.topOffset.toFloat())
            setStartVelocity(velocity)
            minimumVisibleChange = 1f
            // Stiffness 500 with damping ratio 1 gives a critically damped spring that settles
            // without bouncing.
            springConfig.setStiffness(500f)
            springConfig.setDampingRatio(1f)
            addEndListener(BottomSheetHideListener(this@BottomSheet, toBottom))
            if (!listeners.isNullOrEmpty()) {
                val updateListener = BottomSheetStateListener(this@BottomSheet, toBottom)
                if (running) {
                    throw UnsupportedOperationException("Error: Update listeners must be added beforethe animation.")
                }
                addUpdateListener(updateListener)
            }
        }
        animation.start()
    }

    @SuppressLint("RestrictedApi")
    fun updateWindowSize() {
        val context = context
        // Update window size
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
        val windowBounds = windowMetrics.bounds
        val left = windowBounds.left
        val top = windowBounds.top
        val right = windowBounds.right
        val bottom = windowBounds.bottom
        val width = Rect(left, top, right, bottom).width()
        val height = Rect(left, top, right, bottom).height()
        val density = context.resources.displayMetrics.density
        val widthDp: Float = width / density
        val heightDp: Float = height / density

        require(widthDp > 0f) { "Width must be positive, received $widthDp" }
        // The breakpoints are 600 and 840 dp. For example, 1080 px at density 2.625 is about 411
        // dp, which is COMPACT.
        val newWidthClass = when {
            widthDp < 600f -> WidthClass.COMPACT
            widthDp < 840f -> WidthClass.MEDIUM
            else -> WidthClass.EXPANDED
        }
        // A zero size throws IllegalArgumentException before the assignment, so widthClass keeps
        // its old value.
        require(heightDp > 0f) { "Height must be positive, received $heightDp" }
        widthClass = newWidthClass
    }

    public final override fun computeScroll() {
        // Keeps posting frames while the drag helper is still settling a released view.
        if (dragHelper.continueSettling()) ViewAnimationCompat.postInvalidateOnAnimation(this)
    }

    fun finishTransitions() {
        listeners?.takeIf {
            it.isNotEmpty()
        }?.forEach { it.activity.finishAfterTransition() }
    }

    fun dispatchOffsetChanged() {
        listeners?.takeIf {
            it.isNotEmpty()
        }?.forEach { it.topLevelOffsetChanged(contentView.top) }
    }

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dragHelper = DragHelper(context, this, dragCallback)
    }

    public final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Drops the cached insets and requests them again, because rotation or a resize can change
        // them and the width class.
        insets = null
        requestApplyInsets()
        updateWindowSize()
    }

    public final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        touchIntercepted = true
        if (nestedScrolling) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // A finished or cancelled gesture ends any drag the helper was tracking.
                dragHelper.cancel()
                return false
            }

            else -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Intercepts only when the view is visible, the point is over this view and the
                // helper judges the gesture to be a drag.
                return (this.visibility == VISIBLE
                        && dragHelper.isViewUnder(this, x, y)
                        && dragHelper.shouldInterceptTouchEvent(event))
            }
        }
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val windowWidthClass = widthClass ?: return
        // Horizontal insets are taken off the width; the height spec is used as given.
        val screenWidth = MeasureSpec.getSize(widthMeasureSpec) - (insets?.run { left + right } ?: 0)
        val screenHeight = MeasureSpec.getSize(heightMeasureSpec)
        val isHorizontal = screenWidth < screenHeight
        val width = when (windowWidthClass) {
            // An expanded window gets 80% of the smaller side; for example, 2000 x 1200 gives 960.
            WidthClass.EXPANDED -> (min(screenWidth, screenHeight) * 0.8f).toInt()
            else -> when {
                isHorizontal -> screenWidth
                else -> {
                    // This is 480 dp in pixels. At 320 dpi it is 960, and a 2000 px width gives
                    // max(1600, 960) = 1600.
                    val mediumDimensionPx = (context.resources.displayMetrics.densityDpi / 160f * 480).roundToInt()
                    val desiredWidth = max(screenWidth * 0.8f, min(mediumDimensionPx, screenWidth).toFloat())
                    desiredWidth.toInt()
                }
            }
        }
        super.onMeasure(MeasureSpec
            .makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    public final override fun onNestedFling(
        target: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        return when {
            // A fast negative-y fling while the child is at its top sends the sheet to maxOffset
            // and consumes the fling. Negating the velocity gives the spring a positive start
            // speed.
            velocityY <= -flingThreshold && !target.canScrollVertically(-1) -> {
                animateTo(maxOffset, -velocityY)
                true
            }

            // A positive-y fling while the content is off expandedTop springs it back to offset 0.
            // It returns false, so the child still flings.
            velocityY > 0 && contentView.top != expandedTop -> {
                animateTo(0, -velocityY)
                false
            }

            else -> false
        }
    }

    public final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (dy > 0) {
            // How far the content sits below expandedTop. With 50 here and a dy of 80, the sheet
            // moves up 50 and the child scrolls the remaining 30.
            val currentY = contentView.top - expandedTop
            if (currentY > 0) {
                val dyUp = min(currentY, dy)
                offsetState.topOffset += -dyUp
                offsetState.applyOffsets()
                dispatchOffsetChanged()
                consumed[1] = dyUp
            }
        }
    }

    public final override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Negative unconsumed y means the child could not scroll further up, so the remainder
        // moves the sheet down by the same amount.
        if (dyUnconsumed < 0) {
            offsetState.topOffset += -dyUnconsumed
            offsetState.applyOffsets()
            dispatchOffsetChanged()
        }
    }

    public final override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return if ((axes and View.SCROLL_AXIS_VERTICAL) != 0) {
            nestedScrolling = true
            startTop = contentView.top
            true
        } else {
            false
        }
    }

    public final override fun onStopNestedScroll(target: View) {
        nestedScrolling = false
        // After a nested scroll that moved the content, springs it back to offset 0 unless a
        // spring is already running.
        if (!animating && contentView.top != startTop) {
            animateTo(0, 0f)
        }
    }

    public final override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Consumes the event while the helper holds a captured view; otherwise FrameLayout
        // decides.
        return if (dragHelper.capturedView != null) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /** Told of each state expand and collapse send the sheet to. */
    val callbacks = CopyOnWriteArrayList<BottomSheetBehavior.BottomSheetCallback>()

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        callbacks.add(callback)
    }

    /** Springs the content back to its laid-out top. */
    fun expand() {
        // animateTo may ignore the request, but the callbacks still receive STATE_EXPANDED.
        animateTo(0, 0f)
        callbacks.forEach { it.onStateChanged(this, BottomSheetBehavior.STATE_EXPANDED) }
    }

    /** Springs the content down to the 40% line when its top is above it (settleAt), from where it is now. */
    fun collapse() {
        // Passing the current offset as the height means settleAt sets no new start point.
        settleAt(offsetState.topOffset, true)
        callbacks.forEach { it.onStateChanged(this, BottomSheetBehavior.STATE_COLLAPSED) }
    }

    companion object {
        const val defaultFlag = 0
    }

}

/** The spring of a SpringAnimation, under the name this file gives it. */
private val SpringMotion.springConfig
    get() = spring

/** Whether a SpringAnimation is running, under the name this file gives it. */
private val SpringMotion.running
    get() = isRunning

/** Settles the drag helper's view one more frame, with callbacks deferred as computeScroll needs. */
private fun DragHelper.continueSettling() = continueSettling(true)

/** A ViewDragHelper for a parent, as ViewDragHelper.create makes it (its constructor is private). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun DragHelper(context: Context, forParent: ViewGroup, cb: androidx.customview.widget.ViewDragHelper.Callback): DragHelper =
    DragHelper.create(forParent, cb)

/**
 * A spring of the content's top offset. OffsetProperty is a raw FloatPropertyCompat and Kotlin infers no type
 * argument for SpringAnimation's constructor through the typealias, so it is given here.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
private fun SpringMotion(target: ViewOffsetHelper, property: app.settings.OffsetProperty, finalPosition: Float): SpringMotion =
    androidx.dynamicanimation.animation.SpringAnimation(
        target, property as androidx.dynamicanimation.animation.FloatPropertyCompat<ViewOffsetHelper>, finalPosition
    )
