package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity

class MainSettingsCollector(private val activity: MainActivity) {
    suspend fun collect() {
        // Each settings emission goes to MainActivityHandler selector 3, until cancelled.
        activity.getViewModel().settings.collect(MainActivityHandler(activity, 3))
    }
}
