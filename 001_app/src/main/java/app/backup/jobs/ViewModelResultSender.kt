/*
 * Coroutine body that starts the view model's repository, then sends what the repository loads
 * into the view model's result channel.
 */
package app.backup.jobs

import com.bumptech.glide.d_2
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

class ViewModelResultSender(
    private val viewModel: TablesBackupViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.start(d_2.q(viewModel))
        // Load runs only after start has returned.
        viewModel.resultChannel.send(viewModel.repository.load())
    }
}
