package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity

class MainStateCollector(private val activity: MainActivity) {
    suspend fun collect() {
        // Suspends while collecting the uiState source into MainActivityHandler selector 1.
        activity.getViewModel()
            .uiState
            .source()
            .collect(MainActivityHandler(activity, 1))

    }
}
