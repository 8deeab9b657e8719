package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The window-insets listeners of the feedback and description sheets, by kind: 17 keeps the sheet's content
 * above the system bars (bottom margin), 18 keeps the sheet below the status bar (top margin).
 */
class InsetsCallback(val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (kind == 17) {
            layoutParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        } else {
            layoutParams.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        }
        view.layoutParams = layoutParams
        return insets
    }
}
