package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity

class MainDataCollector(private val activity: MainActivity) {
    suspend fun collect() {
        // Suspends while collecting; each event goes to MainActivityHandler selector 0.
        activity.getViewModel().events.collect(MainActivityHandler(activity, 0))
    }
}
