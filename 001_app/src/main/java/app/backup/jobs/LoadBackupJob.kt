package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

class LoadBackupJob(private val model: TablesBackupViewModel, private val backupId: String) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // The result of deleteBackup for this id goes to results. send suspends until the channel
        // accepts it.
        model.results.send(model.backupRepository.deleteBackup(backupId))
    }

    /** As the delete dialog launches it: with the continuation argument of the decompiled call. */
    constructor(model: TablesBackupViewModel, backupId: String, continuation: Any?) : this(model, backupId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
