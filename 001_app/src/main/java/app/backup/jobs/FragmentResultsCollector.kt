package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class FragmentResultsCollector(
    private val fragment: BottomNavDrawerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Index 3; this call returns only when the results flow completes or throws.
        fragment.viewModel.pendingActionsFlow.collect(BackupUiCollector(fragment, 3))
    }

    /** As the drawer launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)
}
