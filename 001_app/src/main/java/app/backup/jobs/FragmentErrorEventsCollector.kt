package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class FragmentErrorEventsCollector(
    private val fragment: BottomNavDrawerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Error events use index 4; an exception thrown by the collector ends this collection.
        fragment.viewModel.errorEvents.collect(BackupUiCollector(fragment, 4))
    }

    /** As the drawer launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)
}
