package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.flow.first

internal class NegatedFlagJob(private val viewModel: MainViewModel) {

  suspend operator fun invoke(): Boolean {
    // Reads only the current feedback-dialog flag, suspending until the flow emits one.
    val currentFlag = viewModel.preferencesManager.dialogFlow.first() as Boolean
    return !currentFlag
  }

  /** The name FeedbackLauncher runs it by. */
  suspend fun run(): Boolean = invoke()

}
