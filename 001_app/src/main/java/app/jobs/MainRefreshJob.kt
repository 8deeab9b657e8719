/*
 * Edits the preferences store at model.preferencesManager.database by running an
 * IncrementSessionCount(2, null) block on the mutable preferences.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.editor.IncrementSessionCount
import u4.editPreferences

class MainRefreshJob(val model: MainViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // The cast lets the action object be called directly as the suspend edit block.
        editPreferences(model.preferencesManager.database) { (IncrementSessionCount(2, null) as suspend (MutablePreferences) -> Unit)(it) }
    }
}
