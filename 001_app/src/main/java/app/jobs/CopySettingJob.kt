package app.jobs

import android.app.Application
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel
import app.settings.AppUtils

internal class CopySettingJob(private val detailsViewModel: SettingDetailsViewModel) {

  suspend operator fun invoke() {
    val application = detailsViewModel.getApplication<Application>()

    val settingStateFlow = detailsViewModel.settingStateHolder.flow

    // Copies the text as key=value, both read from the current setting state.
    AppUtils.copyToClipboard(
      context = application,
      text = "${settingStateFlow.value.setting.key}=${settingStateFlow.value.setting.value}"
    )

    // Emitted after the copy, so observers see the clipboard already set.
    detailsViewModel.eventChannel.emit(CopyEvent)
  }

}
