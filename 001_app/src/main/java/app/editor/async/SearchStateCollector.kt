/*
 * Sends each value of the search view model's stateFlow to a SearchEventHandler made with code 0,
 * with no filtering of repeats; invoking it with a CoroutineScope just runs collect.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.editor.async.SearchEventHandler as SearchActivityHandler

class SearchStateCollector(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    /** The form SearchActivityCoroutine launches from Java, which passes a null continuation. */
    constructor(activity: SearchActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Suspends for as long as collection lasts.
        activity.getViewModel()
            .stateFlow.collect(SearchActivityHandler(activity, 0))
    }
}
