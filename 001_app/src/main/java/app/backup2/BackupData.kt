package app.backup2

import app.backups.local.LocalBackup
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables

/** The largest backup file the downloads accept (1 MiB). */
const val MAX_BACKUP_SIZE: Long = 1024L * 1024L

/** The storage metadata key that holds a backup's display name. */
const val METADATA_NAME = "backupName"

/** A backup as stored in the cloud: its id (the file name), name, owner and the settings of each table. */
data class BackupData(
    val id: String,
    val name: String,
    val userId: String,
    val data: Map<Tables, List<Setting>>,
) {
    /** The settings under the name the restore side reads them by. */
    val settings: Map<Tables, List<Setting>> get() = data

    /** The local row for this backup (see LocalBackup.toStorageMetadata). */
    fun toStorageMetadata(): LocalBackup = LocalBackup.toStorageMetadata(this)
}
