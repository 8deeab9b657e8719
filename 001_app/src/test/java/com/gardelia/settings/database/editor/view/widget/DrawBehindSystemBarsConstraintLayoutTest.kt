/*
 * Each test attaches a DrawBehindSystemBarsConstraintLayout to a Robolectric activity and
 * dispatches system-bar insets to it. It then lays the view out at different tops, draws it onto a
 * bitmap canvas and reads `backgroundRect` and `revealAnimator`. Between draws the main looper's
 * clock is advanced, so the reveal animation steps forward on that clock.
 */
package com.gardelia.settings.database.editor.view.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gardelia.settings.database.editor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The details sheet's root: the top system inset becomes padding, and the rounded surface behind it rises to the top. */
@RunWith(RobolectricTestRunner::class)
class DrawBehindSystemBarsConstraintLayoutTest {
    private fun attachedLayout(): DrawBehindSystemBarsConstraintLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SettingsDatabaseEditor)
        val layout = DrawBehindSystemBarsConstraintLayout(activity, null)
        // Each side gets a different padding so the assertion can tell the sides apart: top 5 plus
        // an inset of 40 gives 45.
        layout.setPadding(3, 5, 7, 9)
        activity.setContentView(layout)
        return layout
    }

    private fun dispatchTopInset(layout: DrawBehindSystemBarsConstraintLayout, top: Int) {
        // The bottom inset of 11 is set too, but the expected bottom padding stays 9, so only the
        // top inset is applied.
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, top, 0, 11)).build()
        ViewCompat.dispatchApplyWindowInsets(layout, insets)
    }

    private fun draw(layout: DrawBehindSystemBarsConstraintLayout) =
        layout.draw(Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)))

    @Test
    fun theTopInsetBecomesPaddingAndTheSurfaceMovesUpOnceTheViewReachesIt() {
        val layout = attachedLayout()
        dispatchTopInset(layout, 40)
        // Each dispatch starts again from the initial padding; only the top inset is added.
        dispatchTopInset(layout, 40)
        // One dispatch gives 5 + 40 = 45. If the second dispatch added onto the first, the top
        // would be 85.
        assertEquals(listOf(3, 45, 7, 9), listOf(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom))

        // Below the inset: the surface starts at the inset line.
        layout.layout(0, 100, 200, 300)
        draw(layout)
        // The view's top of 100 lies below the 40 px inset, so the surface stays at the inset
        // line.
        assertEquals(40f, layout.backgroundRect.top)

        // At the top: the surface animates up to the view's top over the controller's 350 ms.
        layout.layout(0, 0, 200, 200)
        draw(layout)
        // The first draw at top 0 only starts the animation, so the surface still reads 40.
        assertEquals(40f, layout.backgroundRect.top)
        // 175 ms is half of 350 ms, so the top must lie strictly between 0 and 40.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(175))
        draw(layout)
        assertEquals(true, layout.backgroundRect.top > 0f && layout.backgroundRect.top < 40f)
        // Together with the earlier 175 ms, this runs past the 350 ms end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        draw(layout)
        assertEquals(0f, layout.backgroundRect.top)
        assertEquals(false, layout.revealAnimator.isAnimating)
    }

    @Test
    fun aPendingSnapOrNoDurationJumpsStraightToTheTarget() {
        val layout = attachedLayout()
        dispatchTopInset(layout, 40)
        layout.layout(0, 0, 200, 200)
        layout.revealAnimator.snapPending = true
        draw(layout)
        assertEquals(0f, layout.backgroundRect.top)
        // The draw that snaps also clears the flag, so a snap applies to one draw only.
        assertEquals(false, layout.revealAnimator.snapPending)

        // With a duration of 0, the move back down to 40 finishes within a single draw, without
        // idling the looper.
        layout.revealAnimator.duration = 0
        layout.layout(0, 100, 200, 300)
        draw(layout)
        assertEquals(40f, layout.backgroundRect.top)
    }
}
