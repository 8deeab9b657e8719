package app.settings.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.backup.ResetToDefaultsAction
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MainActivity hands it the first tables loaded at start (through RemovingObserver, so once):
 * they become the Reset to Default backup, which ResetToDefaultsAction stores only while
 * default_backup_created is unset.
 */
class BackupObserver(private val backupManager: MainViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val defaults = value as Map<String, Any?>
        backupManager.viewModelScope.launch(Dispatchers.IO) {
            ResetToDefaultsAction(backupManager.backupRepository, defaults)()
        }
    }
}
