package app.jobs

import app.settings.editor.RefreshAllSettings
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import androidx.datastore.preferences.core.edit

internal class RefreshAllJob(private val viewModel: MainViewModel) {
  suspend operator fun invoke() {
    // Runs inside an editPreferences block on the preferences database.
    viewModel.preferencesManager.database.edit {
      RefreshAllSettings(2).invoke()
    }
  }
}
