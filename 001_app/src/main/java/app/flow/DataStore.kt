package app.flow

import app.backups.local.LocalBackup
import com.gardelia.settings.database.editor.data.model.Backup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of another flow's values, turned by [kind]. Kind 10 (the backups drawer): each list of
 * backup rows from the DAO as the list the drawer shows, one Backup row per LocalBackup, in the
 * DAO's order.
 */
class DataStore(
    private val upstream: Flow<Any?>,
    private val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { rows ->
            collector.emit((rows as List<*>).map {
                val backup = it as LocalBackup
                Backup(backup.backupId, backup.name, backup.date)
            })
        }
    }
}
