package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.CoroutineScope

class EnableFlagJob(private val model: TablesBackupViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Only sets isRefreshing to true. Nothing in this job resets it.
        model.isRefreshing.emit(true)
    }

    /** As the restore dialog launches it: with the continuation argument of the decompiled call. */
    constructor(model: TablesBackupViewModel, continuation: Any?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

}
