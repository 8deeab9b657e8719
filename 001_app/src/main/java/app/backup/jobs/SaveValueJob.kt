/*
 * Emits the stored query into the view model's searchQuery when invoked.
 */
package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

class SaveValueJob(private val model: TablesBackupViewModel, private val query: String){
    suspend operator fun invoke() {
        model.searchQuery.emit(query)
    }
}
