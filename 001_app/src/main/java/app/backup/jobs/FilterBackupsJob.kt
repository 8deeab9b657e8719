/*
 * Sends "not_used" to events when the query is empty or whitespace. Otherwise it marks isSearching
 * true and sends the repository's uploadBackup result for uploadQueue and the query to results.
 */
package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

class FilterBackupsJob(private val model: TablesBackupViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        if (query.isEmpty() || query.isBlank()) {
            model.events.send("not_used")
            return
        }
        // The flag is emitted before the repository call suspends, so collectors see it during the
        // call.
        model.isSearching.emit(true)
        model.results.send(
            model.backupRepository.uploadBackup(
                model.uploadQueue,
                query
            )
        )
    }

    /** As the name dialog's Create button launches it: with the continuation argument of the decompiled call. */
    constructor(model: TablesBackupViewModel, query: String, continuation: Any?) : this(model, query)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
