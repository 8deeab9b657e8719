/*
 * Stand-in for Jetpack WindowManager's WindowMetricsCalculatorCompat (androidx.window:window), which no package
 * registry here serves: the WindowMetricsCalculator that getOrCreate() returns. The body is the window-metrics code
 * the app's first build carried inline in view.ui.BottomSheet: below API 30 it unwraps the context to its Activity or
 * InputMethodService and measures the window from the configuration or the display; from API 30 on it reads
 * WindowManager.currentWindowMetrics.
 */
package androidx.window.layout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi20
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi29
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi30
import androidx.window.core.Bounds as WindowBounds
import androidx.window.layout.WindowMetrics as WindowMetricsInfo
import java.lang.reflect.InvocationTargetException

/**
 * Measures the window a context shows in and pairs its bounds with its insets. The API level picks
 * the source: the platform's own window metrics, a hidden field of the activity's configuration,
 * or the default display's size.
 */
internal object WindowMetricsCalculatorCompat : WindowMetricsCalculator {

    /**
     * Returns metrics for the window of the given context. Below API 30 the context has to unwrap
     * to an Activity or an InputMethodService; any other context ends in an
     * IllegalArgumentException.
     */
    override fun computeCurrentWindowMetrics(context: Context): WindowMetricsInfo {
        // Build.VERSION_CODES.R is API 30, so the measuring below runs only on older releases, and
        // the platform metrics are read directly otherwise.
        val windowMetrics = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Unwraps the context down to the activity or input method service it belongs to
            var iterator: Context = context
            // The loop stops at the first Activity or InputMethodService. It also stops at a
            // wrapper whose base context is null, so such a wrapper reaches the ContextWrapper
            // error branch further down.
            while (iterator is ContextWrapper && iterator !is Activity && iterator !is InputMethodService
                && iterator.baseContext != null
            ) {
                // Each step peels one wrapper layer, for example a ContextThemeWrapper around an
                // Activity.
                iterator = iterator.baseContext
            }
            when {
                iterator is Activity -> {
                    val activity: Activity = iterator
                    val sdk = Build.VERSION.SDK_INT
                    // Bounds come from the newest source the running release offers. Each branch
                    // yields a Rect in display pixels.
                    val bounds = if (sdk >= 30) {
                        activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
                    } else if (sdk >= 29) {
                        val configuration = activity.resources.configuration
                        // Reads the window bounds from the hidden windowConfiguration of the configuration
                        try {
                            // The window configuration and its getBounds are reached by reflection
                            // because neither is public API. Any reflective failure below falls
                            // back to the display's rect size.
                            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                            declaredField.isAccessible = true
                            val windowConfiguration = declaredField.get(configuration)!!
                            val rect = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                                .invoke(windowConfiguration) as Rect
                            // Copies the rect, so the returned bounds don't share the
                            // configuration's own object.
                            Rect(rect)
                        } catch (e: NoSuchFieldException) {
                            Log.w("e", e)
                            WindowBoundsCalculator.boundsFromDisplay(activity)
                        } catch (e: NoSuchMethodException) {
                            Log.w("e", e)
                            WindowBoundsCalculator.boundsFromDisplay(activity)
                        } catch (e: IllegalAccessException) {
                            Log.w("e", e)
                            WindowBoundsCalculator.boundsFromDisplay(activity)
                        } catch (e: InvocationTargetException) {
                            Log.w("e", e)
                            WindowBoundsCalculator.boundsFromDisplay(activity)
                        }
                    } else if (sdk >= 28) {
                        WindowBoundsCalculator.boundsFromDisplay(activity)
                    } else if (sdk >= 24) {
                        // From API 24 to 27, getRectSize can leave out the navigation bar, so its
                        // height may be added back.
                        var navigationBarHeight = 0
                        val rect = Rect()
                        val defaultDisplay = activity.windowManager.defaultDisplay
                        defaultDisplay.getRectSize(rect)
                        // In multi-window mode the display rect is kept as reported.
                        if (!activity.isInMultiWindowMode) {
                            // Adds the navigation bar when the display size leaves it out
                            val point = Point()
                            defaultDisplay.getRealSize(point)
                            val resources = activity.resources
                            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                            // getIdentifier returns 0 when the dimension is missing, so the bar
                            // height stays 0 and the checks below test the unchanged rect.
                            if (identifier > 0) {
                                navigationBarHeight = resources.getDimensionPixelSize(identifier)
                            }
                            // For example, a rect bottom of 1794 plus a bar of 126 gives 1920. If
                            // the real height is 1920, the bar sits at the bottom and the rect
                            // grows down. Otherwise the same test is tried on the right edge.
                            val bottom = rect.bottom + navigationBarHeight
                            if (bottom == point.y) {
                                rect.bottom = bottom
                            } else {
                                val right = rect.right + navigationBarHeight
                                if (right == point.x) {
                                    rect.right = right
                                }
                            }
                        }
                        rect
                    } else {
                        val defaultDisplay = activity.windowManager.defaultDisplay
                        val point = Point()
                        defaultDisplay.getRealSize(point)
                        val rect = Rect()
                        // Below API 24 the real size is used when both of its sides are non-zero;
                        // a zero side falls back to getRectSize.
                        if (point.x != 0 && point.y != 0) {
                            rect.right = point.x
                            rect.bottom = point.y
                        } else {
                            defaultDisplay.getRectSize(rect)
                        }
                        rect
                    }
                    val sdkInt = Build.VERSION.SDK_INT
                    // On API 30 and up the insets are read from the activity's platform metrics.
                    // Below that, the builder yields default insets, so the metrics carry no real
                    // inset values.
                    val windowInsets = if (sdkInt >= 30) {
                        if (sdkInt < 30) {
                            throw Exception("Incompatible SDK version")
                        }
                        InsetsCalculator30.computeInsets(activity)
                    } else {
                        (if (sdkInt >= 30) InsetsBuilderApi30()
                        else if (sdkInt >= 29) InsetsBuilderApi29()
                        else InsetsBuilderApi20()).build()
                    }
                    // Wraps the rect in Bounds, so later changes to the Rect object don't reach
                    // the metrics.
                    WindowMetricsInfo(WindowBounds(bounds), windowInsets)
                }

                iterator is InputMethodService -> {
                    // An input method service gets bounds spanning the whole real display size
                    // from the origin, paired with default insets.
                    val manager = context.getSystemService("window") as WindowManager
                    val defaultDisplay = manager.defaultDisplay
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val rect = Rect(0, 0, point.x, point.y)
                    val sdkInt = Build.VERSION.SDK_INT
                    val windowInsets = (if (sdkInt >= 30) InsetsBuilderApi30()
                    else if (sdkInt >= 29) InsetsBuilderApi29()
                    else InsetsBuilderApi20()).build()
                    WindowMetricsInfo(rect, windowInsets)
                }

                // A wrapper can only reach this branch when its base context is null.
                iterator is ContextWrapper -> throw IllegalArgumentException("$context is not a UiContext")

                else -> throw IllegalArgumentException("Context $context is not a UiContext")
            }
        } else {
            // From API 30 on, both the insets and the bounds come from
            // WindowManager.currentWindowMetrics. The insets are converted without a view.
            val manager = context.getSystemService(WindowManager::class.java)!!
            val windowInsets = WindowInsetsState.fromPlatform(manager.currentWindowMetrics.windowInsets, null)
            val bounds = manager.currentWindowMetrics.bounds
            WindowMetricsInfo(bounds, windowInsets)
        }
        return windowMetrics
    }
}

/** The bounds of the display an activity shows on, where the window configuration gives none. */
private object WindowBoundsCalculator {
    /**
     * The default display's rect size, used on API 28 and whenever the window configuration can't
     * be read by reflection.
     */
    fun boundsFromDisplay(activity: Activity): Rect {
        val rect = Rect()
        activity.windowManager.defaultDisplay.getRectSize(rect)
        return rect
    }
}

/** The insets of an activity's window from API 30 on. */
private object InsetsCalculator30 {
    /**
     * Converts the insets of the activity's current platform window metrics.
     */
    fun computeInsets(activity: Activity): WindowInsetsCompat =
        WindowInsetsCompat.toWindowInsetsCompat(
            activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets
        )
}

/** Platform window insets as WindowInsetsCompat. */
private object WindowInsetsState {
    /**
     * Wraps the platform insets for WindowInsetsCompat. The view may be null, as the API 30 path
     * passes it.
     */
    fun fromPlatform(insets: WindowInsets, view: View?): WindowInsetsCompat =
        WindowInsetsCompat.toWindowInsetsCompat(insets, view)
}
