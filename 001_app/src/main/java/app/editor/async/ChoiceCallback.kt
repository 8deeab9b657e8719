package app.editor.async

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.jobs.PreferenceDialogSaveJob
import app.settings.edit.EditMode
import app.settings.editor.ThemeMode
import kotlinx.coroutines.launch

/**
 * A choice made in a preferences dialog (ActionClickListener2), by kind: 0 the theme at the clicked position
 * (Light, Dark, then System default from Android 10 on, Set by Battery Saver before), which
 * PreferenceDialogSaveJob stores as ui_mode; 1 the edit mode, which MainViewModel.setMode applies and stores.
 */
class ChoiceCallback(private val fragment: PreferenceFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        if (kind == 0) {
            val position = choice as Int
            val theme = when (position) {
                0 -> ThemeMode.LIGHT
                1 -> ThemeMode.DARK
                else -> if (Build.VERSION.SDK_INT >= 29) ThemeMode.SYSTEM_DEFAULT else ThemeMode.AUTO_BATTERY
            }
            val model = fragment.preferenceViewModel.value
            model.viewModelScope.launch { PreferenceDialogSaveJob(model, theme).run(this) }
        } else {
            fragment.mainViewModel.setMode(choice as EditMode)
        }
    }
}
