package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SearchActivity
import app.editor.async.SearchEventHandler as SearchActivityHandler

class SearchResultsCollector(private val activity: SearchActivity) {

    suspend fun collect() {
        // Every query emission is handled by SearchActivityHandler selector 2.
        activity.getViewModel()
            .query
            .collect(SearchActivityHandler(activity, 2))
    }
}
