package app.backup.jobs

import app.backup.model.BackupSuccess
import app.backup.startBackupCollector
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The drawer's refresh (its back image): syncs the signed-in account's backups from the cloud into
 * the local list, which the drawer shows from the database, and sends the result to the drawer's
 * results, where a failure shows its notice (no network, not signed in, unknown). Online, the backups
 * of the old path (rows with no stored settings) are uploaded again under the account first, since the
 * sync replaces the local rows with the account's; the re-upload answers once it has gone through the rows.
 */
class ViewModelFlowSenderI(
    private val viewModel: TablesBackupViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.backupRepository
        if (repository.networkAvailable.value) {
            val reuploaded = Channel<BackupSuccess>()
            val job = scope.launch { repository.startBackupCollector(reuploaded) }
            reuploaded.receive()
            job.cancel()
        }
        viewModel.results.send(repository.fetchBackupsAsync(scope))
    }
}
