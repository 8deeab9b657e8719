package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

class FilterBackupsJob(private val model: TablesBackupViewModel, private val query: String) {

    suspend operator fun invoke() {
        // isBlank also covers the empty case. A blank query sends an event and never sets
        // isSearching.
        if (query.isEmpty() || query.isBlank()) {
            model.events.send("not_used")
            return
        }
        model.isSearching.emit(true)
        model.results.send(
            model.backupRepository.uploadBackup(
                model.uploadQueue,
                query
            )
        )
    }
}
