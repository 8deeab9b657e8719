/*
 * Resets a view's padding to its stored initial padding and adds the system-bars bottom inset,
 * because applyBottomInset is always true. For example, a bottom of 24 with a 48 bar gives 72,
 * however many inset passes run.
 */
package app.editor.async

import android.view.View
import app.settings.InitialPadding
import androidx.core.view.WindowInsetsCompat

class PaddingInsetsListener : (View, WindowInsetsCompat, InitialPadding) -> Unit {
    private val applyBottomInset: Boolean = true

    override operator fun invoke(v: View, insets: WindowInsetsCompat, initialPadding: InitialPadding) {
        v.setPadding(
            initialPadding.left,
            initialPadding.top,
            initialPadding.right,
            ((if (applyBottomInset)
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom else 0) +
                    initialPadding.bottom)
        )
    }
}
