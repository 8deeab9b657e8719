/*
 * Waits 500 ms, then searches for the view model's query and publishes each result list as a
 * SearchUiState.
 */
package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class SearchQueryJob(
    val model: SearchResultsViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form SearchQueryListener launches from Java, which passes a null continuation. */
    constructor(model: SearchResultsViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // If the job is cancelled during this pause, the search never starts.
        delay(500L)
        // model.query is read again on each emission. No results for a non-empty query give flags
        // true then false.
        model.searchableRepos.search(model.query)
            .collect { results -> model.state.value = SearchUiState(results, model.query, results.isEmpty() && model.query.isNotEmpty(), results.isNotEmpty()) }
    }
}
