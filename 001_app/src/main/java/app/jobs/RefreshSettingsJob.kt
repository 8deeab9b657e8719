package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.clipboard.ui.parseSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Parses settings out of the clipboard text. When any are found they are published to the
 * state and LoadingAction is emitted; otherwise ErrorAction is emitted.
 */
internal class RefreshSettingsJob(
  private val detailsViewModel: SettingDetailsViewModel,
  private val keySource: KeySource,
) : suspend (CoroutineScope) -> Unit {

  /** The form SettingDetailsViewModel.handleAction launches from Java, which passes a null continuation. */
  constructor(detailsViewModel: SettingDetailsViewModel, keySource: KeySource, continuation: Continuation<*>?) :
    this(detailsViewModel, keySource)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val messageState = detailsViewModel.messageState

    // Indicate that parsing has started
    messageState.update { ParsedSettingsUiState(it.settings, true) }

    // keySource must be AddFromClipboard; any other type throws ClassCastException here.
    val clipboardContent = (keySource as AddFromClipboard).clipboardContent

    // Parse settings on the Default dispatcher
    val parsedSettings = withContext(Dispatchers.Default) {
      parseSettings(clipboardContent)
    }

    // With no parsed settings, only the loading flag is cleared.
    if (parsedSettings.isNotEmpty()) {
      // Update the state once parsing completes
      messageState.update {
        // Replaces the whole state instead of copying the previous one.
        ParsedSettingsUiState(parsedSettings, false)
      }

      detailsViewModel.eventChannel.send(LoadingAction.INSTANCE)
    } else {
      messageState.update { ParsedSettingsUiState(it.settings, false) }
      detailsViewModel.eventChannel.send(ErrorAction.INSTANCE)
    }
  }

}
