/*
 * Runs RefreshAllSettings, built with fixed arguments, on the mutable preferences inside one
 * editPreferences call on the view model's preferences database.
 */
package app.jobs

import app.settings.editor.RefreshAllSettings
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import u4.editPreferences
import androidx.datastore.preferences.core.MutablePreferences

internal class RefreshAllJob(private val viewModel: MainViewModel) {
  suspend fun run() {
    editPreferences(viewModel.preferencesManager.database) {
      (RefreshAllSettings(2, null) as suspend (MutablePreferences) -> Unit)(it)
    }
  }

}
