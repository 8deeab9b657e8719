/*
 * Applies a chosen EditMode in a fixed order. The data manager's errorLiveData is set to the mode.
 * setEditMode is then called on the SYSTEM, SECURE and GLOBAL repositories and on the
 * ANDROID_PROPERTIES repository. Last, the mode is saved through SaveEditingMode inside an
 * editPreferences call on the preferences database. The invoke that takes a coroutine scope
 * forwards to the operator invoke. The extra constructor ignores its continuation.
 */
package app.jobs

import app.settings.editor.SaveEditingMode
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import app.settings.edit.SettingsSource as AndroidSettingsRepo
import app.settings.edit.EditMode
import u4.editPreferences
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SetEditModeJob(
  private val viewModel: MainViewModel,
  private val editMode: EditMode,
) : suspend (CoroutineScope) -> Unit {

  /** The form MainViewModel launches from Java, which passes a null continuation. */
  constructor(viewModel: MainViewModel, editMode: EditMode, continuation: Continuation<*>?) : this(viewModel, editMode)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  /**
   * Applies the selected [EditMode] to the data manager and to every settings repository,
   * then persists it.
   */
  suspend operator fun invoke() {
    val settingsRepository = viewModel.dataManager
    // This is set before any repository changes or the suspending save, so observers of
    // errorLiveData get the new mode first.
    settingsRepository.errorLiveData.value = editMode

    (settingsRepository.repositories[Tables.SYSTEM] as AndroidSettingsRepo).setEditMode(editMode)
    (settingsRepository.repositories[Tables.SECURE] as AndroidSettingsRepo).setEditMode(editMode)
    (settingsRepository.repositories[Tables.GLOBAL] as AndroidSettingsRepo).setEditMode(editMode)
    (settingsRepository.repositories[Tables.ANDROID_PROPERTIES] as AndroidPropertiesRepo).setEditMode(editMode)

    // Suspend for persistent storage (DataStore)
    editPreferences(viewModel.preferencesManager.database) {
      (SaveEditingMode(editMode, null) as suspend (MutablePreferences) -> Unit)(it)
    }
  }
}
