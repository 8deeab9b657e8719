/*
 * Sends a single Unit on the main view model's event channel.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel

internal class EmitStateJob(private val viewModel: MainViewModel) {

  suspend operator fun invoke() {
    return viewModel.eventChannel.send(Unit)
  }

}
