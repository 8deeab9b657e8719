/*
 * Receives each list of local backups from a flow. For every backup without local settings, it
 * downloads the legacy copy and uploads it as BackupData owned by the current Firebase user.
 * BackupRepository supplies the network flag, the auth session and the network data source, and
 * completion is signalled through the shared channel.
 */
package app.backup

import app.backup.model.BackupSuccess
import app.backup2.BackupData
import app.backups.local.LocalBackup
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * For backups without local settings, downloads the legacy copy and uploads it
 * again under the signed-in user, then reports success on [flow].
 */
internal class BackupRestoreCollector(
    private val repository: BackupRepository,
    private val flow: Channel<in BackupSuccess>
) : FlowCollector<List<LocalBackup>> {

    override suspend fun emit(value: List<LocalBackup>) {
        collectBackups(value)
    }

    suspend fun collectBackups(backups: List<LocalBackup>) {
        // When offline, the whole list is skipped and no success signal is sent.
        if (!repository.networkAvailable.value) return

        backups.forEach { backup ->

            if (backup.settings != null) return@forEach
            // The reset-to-defaults backup id is skipped even when its settings are null.
            if (backup.backupId == "default-settings-backup") return@forEach

            val userId = repository.firebaseAuth.currentUser?.uid ?: return@forEach

            val downloaded = repository.networkDataSource
                .downloadLegacyBackup(backup.backupId)
                .getOrNull()

            // A failed download or a failed metadata conversion skips only this backup.
            val local = downloaded?.toStorageMetadata() ?: return@forEach

            repository.networkDataSource.uploadBackup(
                BackupData(
                    id = local.backupId,
                    name = local.name,
                    userId = userId,
                    data = local.settings as Map<Tables, List<Setting>>
                )
            )
        }

        // Sent once for each emitted list, even when every backup was skipped.
        flow.send(BackupSuccess(Unit))
    }
}
