/*
 * Folds each settingsFlow action into the view model's state through applyBoolean.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class MainObserveJob(val model: MainViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Suspends until settingsFlow completes or the job is cancelled.
        model.preferencesManager.settingsFlow.collect { action ->
            model.state.update { current: UpdateState ->
                applyBoolean(current, action)
            }
        }
    }
}
