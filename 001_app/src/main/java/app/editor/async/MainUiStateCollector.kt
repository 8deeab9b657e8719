package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged

class MainUiStateCollector(private val activity: MainActivity) {

    suspend fun collect() {
        // distinctUntilChanged drops consecutive equal updates, so selector 2 sees only changes.
        activity.getViewModel()
            .uiState
            .updates()
            .distinctUntilChanged()
            .collect(MainActivityHandler(activity, 2))
    }
}
