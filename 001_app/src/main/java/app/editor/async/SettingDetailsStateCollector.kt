package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler

class SettingDetailsStateCollector(private val activity: SettingDetailsActivity) {
    suspend operator fun invoke() {
        // Suspends while the permissions state flow emits; each value goes to handler kind 7.
        activity.viewModel.permissionsRepository.getStateFlow2().collect(
            SettingDetailsEventHandler(activity, 7)
        )
    }
}
