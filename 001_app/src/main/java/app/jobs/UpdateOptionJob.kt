/*
 * Stores the enabled flag given at construction by running SetOptionEnabled on the mutable
 * preferences inside one editPreferences call on the view model's preferences database.
 */
package app.jobs

import app.settings.editor.SetOptionEnabled
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import u4.editPreferences
import androidx.datastore.preferences.core.MutablePreferences

internal class UpdateOptionJob(
  private val viewModel: MainViewModel,
  private val enabled: Boolean,
) {

  suspend fun run() {
    editPreferences(viewModel.preferencesManager.database) {
      (SetOptionEnabled(enabled, null) as suspend (MutablePreferences) -> Unit)(it)
    }
  }

}
