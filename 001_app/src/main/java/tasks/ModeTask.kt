package tasks

import androidx.activity.CallbackInvoker
import app.settings.edit.EditMode
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel

/**
 * The last step of the stored edit mode's arrival (MainViewModel.applyEditMode), which Providers.isProviderInstalled
 * tells whether the companion's provider answers. Kind 3, the only one, with the mode the sources were just given.
 */
class ModeTask(kind: Int, val viewModel: MainViewModel, editMode: EditMode?) : (Boolean) -> Unit {

    /** The system, secure and global sources write through the companion's provider (CallbackInvoker kind 1) when it answers, through the settings provider (kind 0) when not. */
    override fun invoke(answers: Boolean) = CallbackInvoker(viewModel.dataManager, if (answers) 1 else 0).invoke()
}
