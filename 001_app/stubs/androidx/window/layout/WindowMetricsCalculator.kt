/*
 * Stand-in for Jetpack WindowManager's WindowMetricsCalculator (androidx.window:window), which no package registry
 * here serves: getOrCreate() and computeCurrentWindowMetrics(Context), the members the app calls (view.ui.BottomSheet
 * sizes its sheet by the window's width). WindowMetricsCalculatorCompat does the work.
 */
package androidx.window.layout

import android.content.Context

/** Computes the bounds of the window a context shows in. */
interface WindowMetricsCalculator {

    fun computeCurrentWindowMetrics(context: Context): WindowMetrics

    companion object {
        @JvmStatic
        fun getOrCreate(): WindowMetricsCalculator = WindowMetricsCalculatorCompat
    }
}
