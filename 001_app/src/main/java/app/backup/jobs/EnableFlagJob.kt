package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

class EnableFlagJob(private val model: TablesBackupViewModel) {
    suspend operator fun invoke() {
        // Only sets isRefreshing to true. Nothing in this job resets it.
        model.isRefreshing.emit(true)
    }

}
