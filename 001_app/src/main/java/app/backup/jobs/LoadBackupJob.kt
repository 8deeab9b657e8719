package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

class LoadBackupJob(private val model: TablesBackupViewModel, private val backupId: String) {
    suspend operator fun invoke() {
        // The result of deleteBackup for this id goes to results. send suspends until the channel
        // accepts it.
        model.results.send(model.backupRepository.deleteBackup(backupId))
    }
}
