/*
 * Inserts a local backup named Reset to Default that holds the given defaults, then edits the
 * preferences DataStore. It does neither if the first backupFlow value is true.
 */
package app.backup

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.backups.local.LocalBackup
import app.settings.editor.MarkDefaultBackupCreated
import java.util.Date
import kotlinx.coroutines.flow.first

class ResetToDefaultsAction(
    private val repository: BackupRepository,
    private val defaults: Map<String, Any?>
) {

    suspend operator fun invoke() {

        // Only the first emission is read, and a non-Boolean value throws ClassCastException.
        val alreadyCreated = repository.preferencesManager
            .backupFlow
            .first() as Boolean

        if (alreadyCreated) return

        val backup = LocalBackup(
            "default-settings-backup",
            "Reset to Default",
            Date(),
            defaults
        )

        // The insert runs before the preferences edit, so a failing insert leaves the preferences
        // untouched.
        repository.backupDao.insert(backup)

        repository.preferencesManager.dataStore.edit(MarkDefaultBackupCreated(2, null) as suspend (MutablePreferences) -> Unit)
    }
}
