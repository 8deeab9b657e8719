package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun SettingsFragment.collectWalkthroughCoroutine() {
    val model = mainViewModel
    // Each emission runs the walkthrough through kind 1, which does nothing while the list is
    // empty.
    model.walkthroughState.collect(WalkthroughCollector(this, 1))
}

/** The walkthrough requests (EmitStateJob sends them on the view model's event channel). */
@Suppress("UNCHECKED_CAST")
private val MainViewModel.walkthroughState get() = eventFlow as Flow<Unit>
