package app.editor.async

import com.gardelia.settings.database.editor.view.ui.LauncherActivity
import com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel

internal suspend fun LauncherActivity.launcherStateCoroutine(): Nothing {
    val launcherViewModel: LauncherViewModel = viewModel
    // Nothing as the return type means this collects until the coroutine is cancelled or fails.
    launcherViewModel.stateHolder.state.collect(ViewStateCollector(this, 2))
}
