package app.backup.jobs

import app.backup.model.BackupFailure
import app.backup.model.BackupResultCode
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a sign-in or sign-out that did not succeed on the drawer's results: the drawer shows its
 * no-connection notice for signing in (NO_NETWORK). Launched by TablesBackupViewModel.handleResult.
 */
class ViewModelFlowSenderT(
    private val viewModel: TablesBackupViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.send(BackupFailure(BackupResultCode.NO_NETWORK))
    }
}
