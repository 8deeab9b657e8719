/*
 * Sends each value of the search view model's state flow to a SearchEventHandler, imported here as
 * SearchActivityHandler, made with code 2; invoking with a CoroutineScope just runs collect.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.editor.async.SearchEventHandler as SearchActivityHandler

class SearchResultsCollector(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    /** The form SearchActivityCoroutine launches from Java, which passes a null continuation. */
    constructor(activity: SearchActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * The scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()


    suspend fun collect() {
        activity.getViewModel()
            .state
            .collect(SearchActivityHandler(activity, 2))
    }
}
