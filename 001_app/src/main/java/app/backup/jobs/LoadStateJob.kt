package app.backup.jobs

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class LoadStateJob(private val fragment: BottomNavDrawerFragment) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        // The sign-out result goes through the same handleResult path as sign-in.
        fragment.tablesViewModel().handleResult(
            fragment.googleAuthUiClient
                .signOut()
        )
    }

    /** As the drawer's menu launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
