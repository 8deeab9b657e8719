package app.jobs

import app.settings.editor.MarkDescriptionDialogShown
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import androidx.datastore.preferences.core.edit

internal class ReloadJob(private val viewModel: MainViewModel) {
  suspend operator fun invoke() {
    // Runs inside editPreferences so the change goes to the preferences database.
    viewModel.preferencesManager.database.edit {
      MarkDescriptionDialogShown(2).invoke()
    }
  }
}
