/*
 * Restores one backup by id through the view model's repository and sends the outcome to its
 * results, logging the id first.
 */
package app.backup.jobs

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

class DownloadBackupJob(private val model: TablesBackupViewModel, private val backupId: String) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke(){
        Log.d("TablesBUVM", "downloadAndApplyBackup: received id: $backupId")
        val result = model.backupRepository.restoreBackup(backupId)
        model.results.send(result)
    }

    /** As the drawer's collector launches it: with the continuation argument of the decompiled call. */
    constructor(model: TablesBackupViewModel, backupId: String, continuation: Any?) : this(model, backupId)

    /**
     * The scope argument is ignored, so calling with it runs the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
