package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler

class CollectStateJob(
    private val activity: SettingDetailsActivity
) {
    suspend fun collect() {
        val viewModel = activity.getViewModel()
        // Suspends until the flow ends or is cancelled; each value goes to action 2.
        viewModel.isSaving.collect(SettingDetailsEventHandler(activity, 2))
    }
}
