package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class FragmentRestoreEventsCollector(
    private val fragment: BottomNavDrawerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Restore events use index 2; collect suspends until the flow completes or is cancelled.
        fragment.viewModel.restoreEvents.collect(BackupUiCollector(fragment, 2))
    }

    /** As the drawer launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)
}
