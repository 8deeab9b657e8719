package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class FragmentUiStateCollector(
    private val fragment: BottomNavDrawerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Index 0 is this stream's own value among the six BackupUiCollector indices; collect
        // suspends until cancelled.
        fragment.viewModel.uiState.collect(BackupUiCollector(fragment, 0))
    }

    /** As the drawer launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)
}
