package app.backup.jobs

import android.util.Log
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

class DownloadBackupJob(private val model: TablesBackupViewModel, private val backupId: String) {

    suspend operator fun invoke(){
        Log.d("TablesBUVM", "downloadAndApplyBackup: received id: $backupId")
        // The restore result is forwarded unchanged through the shared results channel.
        val result = model.backupRepository.restoreBackup(backupId)
        model.results.send(result)
    }
}
