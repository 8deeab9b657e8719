package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class TablesBackupInitJob(private val model: TablesBackupViewModel) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke(){
        // An empty collect keeps the upstream flow active and discards its values. It suspends
        // until the flow completes.
        model.backupRepository.networkAvailable.collect()
    }

    /** As the view model launches it: with the continuation argument of the decompiled call. */
    constructor(model: TablesBackupViewModel, continuation: Any?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
