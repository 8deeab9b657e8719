package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SearchActivity
import app.editor.async.SearchEventHandler as SearchActivityHandler

class SearchStateCollector(private val activity: SearchActivity) {
    suspend fun collect() {
        // Each repository state emission goes to SearchActivityHandler selector 0.
        activity.getViewModel()
            .searchableRepos.state.collect(SearchActivityHandler(activity, 0))
    }
}
