package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler

class SettingDetailsEventCollector(private val activity: SettingDetailsActivity) {

    suspend operator fun invoke() {
        // Suspends while the settings state flow emits; each value goes to handler kind 8.
        activity.viewModel.settingsRepository.getStateFlow().collect(
            SettingDetailsEventHandler(activity, 8)
        )
    }
}
