/*
 * Turns a backup id from a list click into a dialog: kind 0 shows the restore dialog and passes
 * the id to SaveValueJob, and any other kind opens the delete confirmation with the id stored
 * under "backup_id". Both paths need the fragment to be attached to an activity.
 */
package app.backup.jobs

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import app.settings.DeleteBackupDialogFragment
import app.settings.RestoreBackupDialog
import kotlinx.coroutines.launch

class BackupActionHandler(private val fragment : BottomNavDrawerFragment, private val kind : Int) :
    (String) -> Unit {

    private fun handleBackupAction(backupId: String) {
        if (kind == 0){
            RestoreBackupDialog()
                .show(
                    fragment.requireActivity().supportFragmentManager,
                    "backup_download_and_restore"
                )
            val viewModel = fragment.tablesViewModel()
            // viewModelScope ties the emit to the view model's lifetime rather than to this
            // handler's.
            viewModel.viewModelScope.launch {
                SaveValueJob(viewModel, backupId)()
            }

        } else {
            DeleteBackupDialogFragment()
                .apply { arguments = bundleOf("backup_id" to backupId) }
                .show(
                    fragment.requireActivity().supportFragmentManager,
                    "delete_confirmation_dialog"
                )
        }
    }

    override fun invoke(p1: String) {
        handleBackupAction(p1)
    }
}
