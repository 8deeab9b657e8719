/*
 * Builds the restore-backup confirmation dialog with a title, a reset notice, an accept button
 * wired to DialogClickHandler with this fragment and 0, a cancel button using
 * ActionDialogListener(0), and the shared window animation.
 */
package app.settings

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel

internal class RestoreBackupDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.restore_your_data))
        builder.setMessage(getString(R.string.backup_reset_notice))
        builder.setPositiveButton(getString(R.string.dialog_accept), DialogClickHandler(this, 0))
        builder.setNegativeButton(getString(R.string.dialog_cancel),
            ActionDialogListener(0))

        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.DialogWindowAnimations
        return dialog
    }

    /**
     * Scoped to the hosting activity, so this dialog shares one TablesBackupViewModel instance
     * with that activity and its other fragments.
     */
    val viewModel: TablesBackupViewModel by activityViewModels()

    companion object {

        private const val defaultValue = 0
    }
}
