package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class FragmentBackupEventsCollector(
    private val fragment: BottomNavDrawerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Index 1; each fragment stream passes its own index, 0 through 5, to BackupUiCollector.
        fragment.viewModel.tableItemsLiveFlow.collect(BackupUiCollector(fragment, 1))
    }

    /** As the drawer launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)
}
