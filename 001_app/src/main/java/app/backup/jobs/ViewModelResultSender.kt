package app.backup.jobs

import androidx.lifecycle.viewModelScope
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

class ViewModelResultSender(
    private val viewModel: TablesBackupViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // start finishes before load runs; if either throws, nothing reaches resultChannel.
        viewModel.repository.start(viewModel.viewModelScope)
        viewModel.resultChannel.send(viewModel.repository.load())
    }
}
