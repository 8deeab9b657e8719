package app.jobs

import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SearchQueryJob(
    val model: SearchResultsViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // Waits 500 ms first; cancelling this job during the wait means no search runs.
        delay(500L)
        model.searchableRepos.search(model.query)
            .collect { results -> model.state.update { it.copy(results = results) } }
    }
}
