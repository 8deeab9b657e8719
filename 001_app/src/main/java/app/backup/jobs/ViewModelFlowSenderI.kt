package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's refresh (its back image): syncs the signed-in account's backups from the cloud into
 * the local list, which the drawer shows from the database, and sends the result to the drawer's
 * results, where a failure shows its notice (no network, not signed in, unknown).
 */
class ViewModelFlowSenderI(
    private val viewModel: TablesBackupViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.send(viewModel.backupRepository.fetchBackupsAsync(scope))
    }
}
