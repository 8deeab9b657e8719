/*
 * Runs MarkDescriptionDialogShown, built with fixed arguments, on the mutable preferences inside
 * one editPreferences call on the view model's preferences database.
 */
package app.jobs

import app.settings.editor.MarkDescriptionDialogShown
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import u4.editPreferences
import androidx.datastore.preferences.core.MutablePreferences

internal class ReloadJob(private val viewModel: MainViewModel) {
  suspend operator fun invoke() {
    editPreferences(viewModel.preferencesManager.database) {
      (MarkDescriptionDialogShown(2, null) as suspend (MutablePreferences) -> Unit)(it)
    }
  }
}
