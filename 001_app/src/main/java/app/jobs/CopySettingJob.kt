/*
 * Copies the current setting from the details view model's state holder to the clipboard as one
 * line of text, then sends CopyEvent on the view model's event channel. The invoke that takes a
 * coroutine scope ignores the scope and calls the no-argument invoke.
 */
package app.jobs

import android.app.Application
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel
import app.settings.AppUtilsKotlin as AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class CopySettingJob(private val detailsViewModel: SettingDetailsViewModel) : suspend (CoroutineScope) -> Unit {

  /** The form SettingDetailsViewModel.handleAction launches from Java, which passes a null continuation. */
  constructor(detailsViewModel: SettingDetailsViewModel, continuation: Continuation<*>?) : this(detailsViewModel)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val application = detailsViewModel.getApplication<Application>()

    val settingStateFlow = detailsViewModel.settingStateHolder

    // Key and value both come from the state holder's current value; a key "a" with value "1"
    // gives the text "a=1".
    AppUtils.copyToClipboard(
      context = application,
      text = "${settingStateFlow.value.setting.key}=${settingStateFlow.value.setting.value}"
    )

    detailsViewModel.eventChannel.send(CopyEvent)
  }

}
