/*
 * Applies window insets to a view. The system bar and display cutout insets are combined and
 * handed to the layout. Only the top inset is added to the view's initial padding, and the other
 * sides keep their initial values.
 */
package app.bulletin

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.settings.InitialPadding
import com.gardelia.settings.database.editor.view.widget.DrawBehindSystemBarsConstraintLayout

internal class WindowInsetsPaddingListener(
    private val layout: DrawBehindSystemBarsConstraintLayout,
) : (View, WindowInsetsCompat, InitialPadding) -> Unit {
    override fun invoke(view: View, windowInsetsCompat: WindowInsetsCompat, initialPadding: InitialPadding) {
        val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        layout.insets = insets
        view.setPadding(initialPadding.left, initialPadding.top + insets.top, initialPadding.right, initialPadding.bottom)
    }
}
