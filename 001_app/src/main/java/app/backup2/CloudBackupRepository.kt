/*
 * Reads, lists, writes and deletes JSON backups in Firebase Storage, and returns every outcome as
 * a Result instead of throwing. Current backups live at NewUsersBackups/<userId>/<id>.json, and
 * the older flat UsersBackups/<id>.json layout is only read. The display name is kept in custom
 * metadata under METADATA_NAME and falls back to the file id when that entry is absent. Downloads
 * fetch the bytes and the metadata as two separate requests, parse the bytes into a map and build
 * BackupData. Upload and delete turn Task listeners into suspension.
 */
package app.backup2

import android.util.Log
import app.settings.AppUtilsKotlin as AppUtils
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CloudBackupRepository(private val scope: CoroutineScope) {

    private val storage: FirebaseStorage = FirebaseStorage.getInstance()

    suspend fun downloadLegacyBackup(id: String): Result<BackupData> {
        val backupRef = storage.reference
            .child("UsersBackups/$id.json")
        return runCatching {
            // getBytes fails rather than truncating when the object is larger than
            // MAX_BACKUP_SIZE, so an oversized backup comes back as a failure Result.
            val metaData = backupRef.getBytes(MAX_BACKUP_SIZE).await()
            val custom = backupRef.metadata
                .await()
                .getCustomMetadata(METADATA_NAME)
            BackupData(
                id = id,
                name = custom ?: id,
                userId = "none",
                data = AppUtils.fromJsonToMap(String(metaData))
            )
        }
    }

    suspend fun downloadBackup(name: String, userId: String): Result<BackupData> {
        val backupRef = storage.reference
            .child("NewUsersBackups/$userId/$name.json")
        return runCatching {
            val metaData = backupRef.getBytes(MAX_BACKUP_SIZE).await()
            val custom = backupRef.metadata
                .await()
                .getCustomMetadata(METADATA_NAME)

            BackupData(
                id = name,
                name = custom ?: name,
                userId = userId,
                data = AppUtils.fromJsonToMap(String(metaData))
            )
        }
    }

    suspend fun downloadAllBackups(userId: String): Result<List<BackupData>> {
        val backupRef = storage.reference.child("NewUsersBackups/$userId")
        // If listing fails, the call returns that failure before any download starts.
        val items = try {
            backupRef.listAll().await().items
        } catch (t: Throwable) {
            Log.e("BackupCLoud", "downloadAllBackups: outer catch block ", t)
            return Result.failure(t)
        }

        val backups = mutableListOf<Deferred<Result<BackupData>>>()
        for (item in items) {
            try {
                // Each item downloads concurrently on the injected scope. The runCatching inside
                // async keeps one item's error inside its Deferred as a failure value instead of
                // an exception.
                val job = scope.async { runCatching {
                    val metaData = item.getBytes(MAX_BACKUP_SIZE).await()
                    val metadata = item.metadata.await()
                    // Strips a trailing ".json" so the id matches what downloadBackup and
                    // deleteBackup append. For example, "work.json" becomes "work".
                    val itemName = item.name.let {
                        if (it.endsWith(".json")) {
                            it.substring(0, it.length - ".json".length)
                        } else it
                    }
                    val customName = metadata.getCustomMetadata(METADATA_NAME) ?: itemName
                    BackupData(
                        id = itemName,
                        name = customName,
                        userId = userId,
                        data = AppUtils.fromJsonToMap(String(metaData))
                    )
                } }
                backups += job
            } catch (t: Throwable) {
                Log.e("BackupCLoud", "the problem seems to happen here: ", t)
                return Result.failure(t)
            }
        }
        // Results keep the listing order. getOrThrow turns the first failed item into a failure of
        // the whole call, so one unreadable backup discards all the others.
        return if (backups.isEmpty()) Result.success(emptyList()) else runCatching { backups.awaitAll().map { it.getOrThrow() } }
    }

    /**
     * The continuation resumes once, from whichever listener fires.
     */
    suspend fun deleteBackup(name: String, userId: String): Result<Unit> = suspendCoroutine { continuation ->
        val backupRef = storage.reference
            .child("NewUsersBackups")
            .child("$userId/$name.json")
        Log.e("BackupCLoud", "the user id is " + name)
        backupRef.delete()
            .addOnSuccessListener { continuation.resume(Result.success(Unit)) }
            .addOnFailureListener { continuation.resume(Result.failure(it)) }
    }

    suspend fun uploadBackup(backup: BackupData): Result<Unit> = suspendCoroutine { continuation ->
        // Stored under the backup id; the display name travels in the custom metadata
        val backupRef = storage.reference
            .child("NewUsersBackups/${backup.userId}/${backup.id}.json")

        val metadata = StorageMetadata.Builder().apply {
            setCustomMetadata(METADATA_NAME, backup.name)
        }.build()

        // putBytes replaces any existing object with the same id, and the JSON written here is
        // what fromJsonToMap parses back on download.
        backupRef.putBytes(AppUtils.toJson2(backup.data).toByteArray(), metadata)
            .addOnSuccessListener { continuation.resume(Result.success(Unit)) }
            .addOnFailureListener { continuation.resume(Result.failure(it)) }
    }
}
