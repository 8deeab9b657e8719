/*
 * Stand-in for Jetpack WindowManager's WindowWidthSizeClass (androidx.window:window-core), which no package registry
 * here serves: the three width classes COMPACT, MEDIUM and EXPANDED, which view.ui.BottomSheet picks from the window's
 * width in dp (breakpoints 600 and 840) and sizes its sheet by.
 */
package androidx.window.core.layout

/** A window's width class. */
class WindowWidthSizeClass private constructor(private val rawValue: Int) {

    override fun toString(): String = "WindowWidthSizeClass: " + when (this) {
        COMPACT -> "COMPACT"
        MEDIUM -> "MEDIUM"
        EXPANDED -> "EXPANDED"
        else -> "UNKNOWN"
    }

    companion object {
        @JvmField
        val COMPACT = WindowWidthSizeClass(0)

        @JvmField
        val MEDIUM = WindowWidthSizeClass(1)

        @JvmField
        val EXPANDED = WindowWidthSizeClass(2)
    }
}
