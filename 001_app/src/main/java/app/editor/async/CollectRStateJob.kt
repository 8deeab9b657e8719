package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler

class CollectRStateJob(
    private val activity: SettingDetailsActivity
) {
    suspend fun collect() {
        val viewModel = activity.getViewModel()
        // Suspends until the flow ends or is cancelled; each value goes to action 3.
        viewModel.isDeletingFlow.collect(SettingDetailsEventHandler(activity, 3))
    }
}
