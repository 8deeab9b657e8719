package app.jobs

import app.settings.editor.SetOptionEnabled
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import androidx.datastore.preferences.core.edit

internal class UpdateOptionJob(
  private val viewModel: MainViewModel,
  private val enabled: Boolean,
) {

  suspend operator fun invoke() {
    // The option change runs inside an editPreferences block on the preferences database.
    viewModel.preferencesManager.database.edit {
      SetOptionEnabled(enabled).invoke()
    }
  }
}
