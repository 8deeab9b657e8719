package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.editor.async.PreferenceFragment

/**
 * The toolbar menu of the preferences screen (kind 21, menu_preference): its close item takes the screen off
 * the back stack, as the navigation icon does.
 */
class MenuActionListener(private val target: Any, private val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        (target as PreferenceFragment).parentFragmentManager.popBackStack()
        return true
    }
}
