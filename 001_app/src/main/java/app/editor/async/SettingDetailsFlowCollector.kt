package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler

class SettingDetailsFlowCollector(private val activity: SettingDetailsActivity) {
    suspend operator fun invoke() {
        // Suspends for as long as the event flow emits; each event goes to handler kind 6.
        activity.viewModel.eventFlow.collect(
            SettingDetailsEventHandler(activity, 6)
        )
    }
}
