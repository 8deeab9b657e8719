/*
 * Restores, uploads, deletes and syncs settings backups between a local backup DAO and a cloud
 * data source. Each operation returns BackupSuccess or a BackupFailure carrying a result code, and
 * does not throw. Operations that reach the cloud first check the shared networkAvailable state
 * and then a signed-in Firebase user. Local DAO writes follow a successful cloud call. Restore
 * finds the metadata locally or downloads it, fills in missing settings from a legacy download or
 * the default JSON, and hands the tables to the settings view model.
 */
package app.backup

import android.content.Context
import app.backup.jobs.SettingsTableItem
import app.backup.model.Backup
import app.backup.model.BackupFailure
import app.backup.model.BackupResult
import app.backup.model.BackupResultCode
import app.backup.model.BackupSuccess
import app.backup2.BackupData
import app.backup2.CloudBackupRepository
import app.backups.local.BackupsDaoImpl
import app.backups.local.LocalBackup
import app.di.AppContainer
import app.settings.AppUtilsKotlin as AppUtils
import app.settings.editor.SettingsRepository
import app.settings.editor.SettingsViewModel
import app.settings.editor.LoadedData
import com.gardelia.settings.database.editor.data.model.Setting as Entity
import com.google.firebase.auth.FirebaseAuth
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

/**
 * Repository that combines:
 * - Room local backups
 * - CloudBackupRepository for network/storage
 * - the settings data manager for filtering/applying settings
 *
 * It exposes simple suspending APIs returning a BackupResult.
 */
class BackupRepository(
    private val dataManager: SettingsViewModel,
    @JvmField val backupDao: BackupsDaoImpl,
    internal val networkDataSource: CloudBackupRepository,
    internal val preferencesManager: SettingsRepository,
    private val context: Context,
    appContainer: AppContainer,
    private val scope: CoroutineScope,
) {

    /**
     * Only currentUser?.uid is read from this; a null user becomes NOT_SIGNED_IN.
     */
    internal val firebaseAuth = FirebaseAuth.getInstance()

    /**
     * Operations read the value synchronously. It starts as false and follows the network flow
     * only while that flow has a collector, stopping 5000 ms after the last collector leaves.
     */
    val networkAvailable = appContainer.networkFlow
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(SUBSCRIBE_TIMEOUT),
            initialValue = false
        )

    suspend fun restoreBackup(backupId: String): BackupResult {
        // Try loading local metadata
        var metadata = backupDao.getById(backupId)

        // If metadata missing, download it
        if (metadata == null) {
            // The network is checked only on this download path, so a backup already stored in the
            // DAO can be restored offline.
            if (!networkAvailable.value) return BackupFailure(BackupResultCode.NO_NETWORK)
            val uid = firebaseAuth.currentUser?.uid
                ?: return BackupFailure(BackupResultCode.NOT_SIGNED_IN)

            // fold is inline, so the return inside onFailure exits restoreBackup itself:
            // SecurityException maps to SECURITY, and any other error maps to UNKNOWN with its
            // message.
            val downloadResult = networkDataSource.downloadBackup(backupId, uid)
                .fold(
                    onSuccess = { it },
                    onFailure = {
                        return if (it is SecurityException) {
                            BackupFailure(BackupResultCode.SECURITY)
                        } else {
                            BackupFailure(BackupResultCode.UNKNOWN, it.message)
                        }
                    }
                )

            // A successful download can still yield null; then nothing is cached and the check
            // below returns UNKNOWN.
            metadata = downloadResult?.let { LocalBackup.toStorageMetadata(it) }
            if (metadata != null) {
                // Caching the metadata lets a later restore of the same id skip the network.
                backupDao.insert(metadata)
            }
        }

        if (metadata == null) return BackupFailure(BackupResultCode.UNKNOWN)

        // Ensure settings content are available (legacy fallback)
        if (metadata.settings == null) {
            // Metadata without settings is completed from a legacy cloud download, unless it is
            // the default backup.
            if (backupId != DEFAULT_BACKUP_ID) {
                if (!networkAvailable.value) return BackupFailure(BackupResultCode.NO_NETWORK)
                val legacy = networkDataSource.downloadLegacyBackup(backupId)
                    .fold(onSuccess = { it }, onFailure = {
                        return if (it is SecurityException) BackupFailure(BackupResultCode.SECURITY)
                        else BackupFailure(BackupResultCode.UNKNOWN, it.message)
                    })
                // The legacy result replaces the metadata for this restore only and is not written
                // to the DAO.
                metadata = legacy?.let { LocalBackup.toStorageMetadata(it) }
                    ?: return BackupFailure(BackupResultCode.UNKNOWN)
            } else {
                // The default backup's content comes from the JSON read by readDefaultBackup.
                val jsonResult = readDefaultBackup()
                if (jsonResult.isFailure) {
                    return BackupFailure(
                        BackupResultCode.UNKNOWN,
                        "Can't load Reset to Default json file from internal storage."
                    )
                }
                // parse, set and save
                val current = metadata
                // current is a val copy of the var, so the lambda sees a non-null value. A DAO
                // insert failure inside runCatching gives the same failure as a parse failure.
                metadata = runCatching {
                    val restored = LocalBackup(
                        current.backupId,
                        current.name,
                        current.date,
                        AppUtils.fromJsonToMap(jsonResult.getOrThrow())
                    )
                    backupDao.insert(restored)
                    restored
                }.getOrElse {
                    return BackupFailure(
                        BackupResultCode.UNKNOWN,
                        "Can't load Reset to Default json file from internal storage."
                    )
                }
            }
        }

        // Unchecked cast of the stored settings; null settings give UNKNOWN.
        val toRestore = metadata.settings as Map<Tables, List<Entity>>?
            ?: return BackupFailure(BackupResultCode.UNKNOWN)

        // Apply settings through dataManager, which does the work on the IO dispatcher
        return runCatching {
            // Both views are derived from the same input before anything is applied, and the bulk
            // deletion runs after the apply step.
            val tables = dataManager.filterSettings(toRestore)
            val bulkTables = dataManager.groupSettings(toRestore)

            dataManager.applySettings(tables)
            dataManager.deleteSettings(bulkTables)

            // Any exception from the four calls becomes RESTORE and its message is dropped;
            // success carries true.
            val result = true
            result
        }.fold(
            onSuccess = { BackupSuccess(it) },
            onFailure = { BackupFailure(BackupResultCode.RESTORE) }
        )
    }

    suspend fun uploadBackup(settings: ArrayList<SettingsTableItem>, name: String): BackupResult {
        if (!networkAvailable.value) return BackupFailure(BackupResultCode.NO_NETWORK)

        val uid = firebaseAuth.currentUser?.uid
            ?: return BackupFailure(BackupResultCode.NOT_SIGNED_IN)

        val map = LinkedHashMap<Tables, List<Entity>>()
        // Uses whatever data the view model has loaded; null before the first load gives UNKNOWN.
        val result = dataManager.resultLiveData.value as LoadedData?
            ?: return BackupFailure(BackupResultCode.UNKNOWN)
        // Each selected table copies its loaded list, or an empty list if none is loaded. Repeated
        // tables collapse to one key, and LinkedHashMap keeps the selection order.
        settings.forEach {
            map[it.table] = result.lists[it.table] as List<Entity>? ?: emptyList()
        }
        // Empty only when no items were passed in.
        if (map.isEmpty()) return BackupFailure(BackupResultCode.NO_TABLE_SELECTED)

        // A fresh random id and the current time, so every upload creates a new backup.
        val backup = Backup(UUID.randomUUID().toString(), name, Date(), map)
        val backupData = BackupData(backup.id, backup.name, uid, backup.settings!!)
        val uploadResult = networkDataSource.uploadBackup(backupData)
        // The DAO row is written only after the cloud upload succeeds; failure maps to UPLOAD with
        // the message.
        return uploadResult.fold(
            onSuccess = {
                // save metadata locally
                backupDao.insert(
                    LocalBackup(
                        backup.id,
                        backup.name,
                        backup.date,
                        backup.settings
                    )
                )
                BackupSuccess(Unit)
            },
            onFailure = {
                BackupFailure(BackupResultCode.UPLOAD, it.message)
            }
        )
    }

    suspend fun deleteBackup(backupID: String): BackupResult {
        if (!networkAvailable.value) return BackupFailure(BackupResultCode.NO_NETWORK)
        val uid = firebaseAuth.currentUser?.uid
            ?: return BackupFailure(BackupResultCode.NOT_SIGNED_IN)

        // The default backup is reported as deleted without touching cloud or DAO. This check runs
        // after the network and sign-in checks, so it can still fail with NO_NETWORK.
        if (backupID == DEFAULT_BACKUP_ID) {
            // do not delete default
            return BackupSuccess(Unit)
        }

        // The local row is removed only after the cloud delete succeeds.
        val result = networkDataSource.deleteBackup(backupID, uid)
        return result.fold(
            onSuccess = {
                backupDao.delete(backupID)
                BackupSuccess(Unit)
            },
            onFailure = { BackupFailure(BackupResultCode.DELETE, it.message) }
        )
    }

    suspend fun syncBackups(): BackupResult {
        if (!networkAvailable.value) return BackupFailure(BackupResultCode.NO_NETWORK)
        val uid = firebaseAuth.currentUser?.uid
            ?: return BackupFailure(BackupResultCode.NOT_SIGNED_IN)

        val result = networkDataSource.downloadAllBackups(uid)
        // A failed download gives UNKNOWN with its message; a null list gives UNKNOWN.
        val backups = result.fold(
            onSuccess = { it },
            onFailure = { return BackupFailure(BackupResultCode.UNKNOWN, it.message) }
        ) ?: return BackupFailure(BackupResultCode.UNKNOWN)

        // keep default backup local
        backupDao.deleteAllExcept(DEFAULT_BACKUP_ID)
        // Everything local except the default entry was cleared first, so the DAO mirrors the
        // cloud. For example, local {default, A, B} with cloud {B, C} becomes {default, B, C}.
        val metadata = backups.map { LocalBackup.toStorageMetadata(it) }
        backupDao.insertAll(metadata)
        return BackupSuccess(Unit)
    }

    /**
     * Runs on the IO dispatcher and wraps any exception from the preferences read in the Result.
     */
    suspend fun readDefaultBackup(): Result<String> {
        return withContext(Dispatchers.IO) {
            runCatching { preferencesManager.readDefaultBackupJson() }
        }
    }

    /**
     * Runs the backup sync in [scope] and waits for its result, then cancels and joins the job.
     */
    suspend fun fetchBackupsAsync(scope: CoroutineScope): BackupResult {
        // Rendezvous channel: send in the launched job suspends until receive below takes the
        // value.
        val channel = Channel<BackupResult>()
        val job = scope.launch {
            channel.send(syncBackups())
        }
        val result = channel.receive()
        // The result has already been received, so cancel only ends the job; join waits until it
        // has finished.
        job.cancel()
        job.join()
        return result
    }

    private companion object {
        /**
         * Backup id treated specially by restore, delete and sync.
         */
        const val DEFAULT_BACKUP_ID = "default-settings-backup"
        /**
         * Milliseconds networkAvailable keeps collecting upstream after its last subscriber
         * leaves.
         */
        const val SUBSCRIBE_TIMEOUT = 5000L
    }
}
