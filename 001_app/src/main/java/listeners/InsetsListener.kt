package listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import insets.InsetValues

/**
 * Window insets listener of a fragment's root. Kind 24 (the backup drawer's) keeps the system bar
 * insets on the drawer, where its notices read the top one to sit below the status bar, and passes
 * the insets on unconsumed.
 */
class InsetsListener(private val fragment: BottomNavDrawerFragment, private val kind: Int) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        fragment.windowInsets = InsetValues(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        return insets
    }
}
