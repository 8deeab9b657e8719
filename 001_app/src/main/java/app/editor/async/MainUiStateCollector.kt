/*
 * Sends uiState.updates() from the main view model to a MainActivityHandler made with code 2,
 * dropping consecutive repeats.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class MainUiStateCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityCoroutine launches from Java, which passes a null continuation. */
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // distinctUntilChanged compares by equals, so a run such as A, A, B reaches the handler as
        // A, B.
        activity.getViewModel()
            .uiState
            .updates()
            .distinctUntilChanged()
            .collect(MainActivityHandler(activity, 2))
    }
}
