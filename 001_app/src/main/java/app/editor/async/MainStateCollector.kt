/*
 * Feeds the flow returned by uiState.source() of the main view model into a MainActivityHandler
 * made with code 1; invoking it with a CoroutineScope just runs collect.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainStateCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityCoroutine launches from Java, which passes a null continuation. */
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()
    suspend fun collect() {
        // Unlike MainUiStateCollector, no filtering of repeated values is applied here.
        activity.getViewModel()
            .uiState
            .source()
            .collect(MainActivityHandler(activity, 1))

    }
}
