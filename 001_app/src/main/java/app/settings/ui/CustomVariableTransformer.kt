package app.settings.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The table pager's page transformer: a page fades as it moves off screen, so switching tables
 * cross-fades the two lists.
 */
class CustomVariableTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
