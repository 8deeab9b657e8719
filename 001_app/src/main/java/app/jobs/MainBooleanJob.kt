/*
 * Reads only the first value of flagFlow and returns its negation, so a stored true yields false.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class MainBooleanJob(val model: MainViewModel) {
    suspend fun run(scope: CoroutineScope): Boolean {
        return !model.preferencesManager.flagFlow.first()
    }
}
