/*
 * Collects every list emitted by the backup DAO, passing each one to BackupRestoreCollector.
 */
package app.backup

import app.backup.model.BackupSuccess
import kotlinx.coroutines.channels.Channel

internal suspend fun BackupRepository.startBackupCollector(
    flow: Channel<in BackupSuccess>
) {
    backupDao.getAll().collect(
        BackupRestoreCollector(this, flow)
    )
}
