package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel
import kotlinx.coroutines.CoroutineScope
import app.settings.editor.ThemeMode

class PreferenceDialogSaveJob(
    val model: PreferenceDialogViewModel,
    val entry: ThemeMode
) {
    suspend fun run(scope: CoroutineScope) {
        // Skips the save when the chosen mode's name already matches the stored mode value.
        if (model.themeState.mode.value == entry.name) return
        model.preferencesManager.withSaveDarkModePreference(entry)
    }
}
