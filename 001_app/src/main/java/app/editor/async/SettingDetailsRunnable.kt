/*
 * A Runnable that does one of four things to the setting details activity, chosen by the action
 * number given when it is built: it starts the icon's animation, finishes with a result code, adds
 * the requirements fragment, or just finishes.
 */
package app.editor.async

import android.graphics.drawable.Animatable
import app.shell.ShellHelper
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity

class SettingDetailsRunnable(
    private val activity: SettingDetailsActivity,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val iconDrawable = activity.binding.iconView.drawable
                (iconDrawable as Animatable).start()
            }

            1 -> {
                // The result is set before finishing so the caller receives it.
                activity.setResult(9784)
                activity.finishAfterTransition()
            }

            2 -> {
                // Adds the requirements screen only if it is not shown yet
                val fm = activity.supportFragmentManager
                // Found by tag, so repeated runs do not stack a second copy.
                val fragment = fm.findFragmentByTag("RequirementsCenter") as RequirementsFragment?
                if (fragment == null) {
                    val ft = fm.beginTransaction()
                    ft.add(R.id.main_container, ShellHelper.newArgumentHighlightFragment(1), "RequirementsCenter")
                    ft.setReorderingAllowed(true)
                    // On the back stack, so pressing back removes the fragment without leaving the
                    // activity.
                    ft.addToBackStack(null)
                    ft.commit()
                }
            }

            else -> {
                // Any action other than 0, 1 or 2 ends up here and finishes without setting a
                // result.
                activity.finishAfterTransition()
            }
        }
    }
}
