package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SearchActivity
import app.editor.async.SearchEventHandler as SearchActivityHandler
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchSettingsCollector(private val activity: SearchActivity) {
    suspend fun collect() {
        // Consecutive equal updates are dropped before SearchActivityHandler selector 1 runs.
        activity.getViewModel()
            .searchableRepos
            .updates
            .distinctUntilChanged()
            .collect(SearchActivityHandler(activity, 1))
    }
}
