package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import hc.W
import kotlinx.coroutines.CoroutineScope

class FragmentLifecycleLauncher(
    private val fragment: BottomNavDrawerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the view's lifecycle, which ends at onDestroyView; viewLifecycleOwner throws when
        // no view exists.
        fragment.viewLifecycleOwner.lifecycle.W(BackupLaunchCoroutine(fragment, null))
    }

    /** As the drawer launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)
}
