/*
 * Builds the delete-backup confirmation dialog with a title, a notice, an accept button wired to
 * DialogClickHandler with this fragment and 1, a cancel button using ActionDialogListener(3), and
 * the shared window animation.
 */
package app.settings

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

internal class DeleteBackupDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.delete_backup))
        builder.setMessage(getString(R.string.backup_delete_notice))
        builder.setPositiveButton(getString(R.string.dialog_accept),
            DialogClickHandler(this, 1)
        )
        builder.setNegativeButton(getString(R.string.dialog_cancel),
            ActionDialogListener(3))

        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.DialogWindowAnimations
        return dialog
    }

    /**
     * Obtained from the hosting activity, so it is the same TablesBackupViewModel instance that
     * activity's other fragments receive.
     */
    val viewModel: TablesBackupViewModel by activityViewModels()

    companion object {

        private const val defaultValue = 0
    }
}
