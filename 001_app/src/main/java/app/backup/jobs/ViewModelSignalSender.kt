/*
 * Coroutine body that sends the BackupSignal object, a bare event with no other payload, into the
 * view model's signal channel.
 */
package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope
import model.BackupSignal

class ViewModelSignalSender(
    private val viewModel: TablesBackupViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.signalChannel.send(BackupSignal)
    }
}
