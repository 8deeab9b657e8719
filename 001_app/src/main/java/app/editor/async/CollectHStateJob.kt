package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler

class CollectHStateJob(
    private val activity: SettingDetailsActivity
) {
    suspend fun collect() {
        val viewModel = activity.getViewModel()
        // Suspends until the flow ends or is cancelled; each value goes to action 4.
        viewModel.settingsRepository.getLogger()
            .asFlow().collect(SettingDetailsEventHandler(activity, 4))
    }
}
