package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class MainRefreshJob(val model: MainViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Each run adds one to the session count, so repeated runs count repeatedly.
        model.preferencesManager.withIncrementSessionCount()
    }
}
