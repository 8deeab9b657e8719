/*
 * Shows a create-backup dialog built around an inflated backup-name form with create and cancel
 * buttons. While the dialog's lifecycle allows, two coroutines collect the view model's formState
 * and refreshFlow into BackupFormCollector. onStart then puts ClickActionListener on the positive
 * button.
 */
package app.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.q_2 as DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.extensions.afterTextChanged
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardelia.settings.database.editor.R
import app.databinding.BackupItemBinding as AddBackupDialogLayoutBinding
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import hc.W
import hc.e0_2
import kotlinx.coroutines.launch

internal class CreateBackupDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AddBackupDialogLayoutBinding.inflate(requireActivity().layoutInflater)
        // Typing in the name field clears any error shown on its layout.
        binding.backupName.afterTextChanged { binding.backupLayout.error = null; binding.backupLayout.isErrorEnabled = false }

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        builder.setPositiveButton(getString(R.string.dialog_create), ActionDialogListener(1))
        builder.setNegativeButton(getString(R.string.dialog_cancel),
            ActionDialogListener(2))

        val dialog = builder.create()
        // This runs in the dialog's own lifecycle scope. Each collect suspends while its flow is
        // active, so the two need separate launches rather than running one after the other.
        dialog.lifecycleScope.launch {
            dialog.lifecycle.W {
                launch { BackupStateCollector() }
                launch { BackupListCollector() }
            }
        }

        dialog.window?.attributes?.windowAnimations = R.style.DialogWindowAnimations
        return dialog
    }

    override fun onStart() {
        // The button exists only once the dialog is shown. Replacing its click listener here
        // bypasses the AlertDialog handler that would otherwise dismiss the dialog on tap.
        super.onStart()
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setOnClickListener(ClickActionListener(this, 0))
    }

    lateinit var binding: AddBackupDialogLayoutBinding

    val viewModel: TablesBackupViewModel by activityViewModels()

    companion object {

        private const val defaultValue = 0
    }
}
