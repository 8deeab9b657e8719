/*
 * Sends the search view model's logger events to a SearchEventHandler made with code 1, skipping
 * any event equal to the one just before it.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.editor.async.SearchEventHandler as SearchActivityHandler
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchSettingsCollector(private val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    /** The form SearchActivityCoroutine launches from Java, which passes a null continuation. */
    constructor(activity: SearchActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Only consecutive repeats are dropped: events A, A, B, A reach the handler as A, B, A.
        activity.getViewModel()
            .logger
            .events
            .distinctUntilChanged()
            .collect(SearchActivityHandler(activity, 1))
    }
}
