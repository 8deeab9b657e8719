/*
 * Saves a chosen ThemeMode to the preferences store unless it already matches the dialog's current
 * choice.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel
import kotlinx.coroutines.CoroutineScope
import app.settings.editor.ThemeMode
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.editor.SaveDarkModePreference
import u4.editPreferences

class PreferenceDialogSaveJob(
    val model: PreferenceDialogViewModel,
    val entry: ThemeMode
) {
    suspend fun run(scope: CoroutineScope) {
        // Compares by name: if defaultChoice already holds entry.name, nothing is written.
        if (model.defaultChoice.value == entry.name) return
        editPreferences(model.preferencesManager.database) { (SaveDarkModePreference(entry, null) as suspend (MutablePreferences) -> Unit)(it) }
    }
}
