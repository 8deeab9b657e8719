package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.flow.collect

class TablesBackupInitJob(private val model: TablesBackupViewModel) {

    suspend operator fun invoke(){
        // An empty collect keeps the upstream flow active and discards its values. It suspends
        // until the flow completes.
        model.backupRepository.networkAvailable.collect()
    }
}
