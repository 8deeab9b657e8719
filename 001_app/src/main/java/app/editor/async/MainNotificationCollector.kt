package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity

class MainNotificationCollector(private val activity: MainActivity) {

    suspend fun collect() {
        // Each notification is passed to MainActivityHandler selector 4, until cancelled.
        activity.getViewModel()
            .notifications
            .collect(MainActivityHandler(activity, 4))
    }
}
