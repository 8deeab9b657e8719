/*
 * A callback whose behaviour is fixed by the position code given at construction: code 0 takes a
 * SearchResult and opens its details screen, while any other code takes a list index and toggles
 * that result's setting.
 */
package app.editor.async

import com.gardelia.settings.database.editor.data.model.SearchResult
import com.gardelia.settings.database.editor.view.ui.SearchActivity
import app.shell.ShellHelper.Companion.createSettingDetailsIntent

class SearchResultHandler(private val activity: SearchActivity, private val position: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) = when (position) {
        0 -> {
            val result = p1 as SearchResult
            activity.getBinding().searchView.clearFocus()
            val setting = result.setting
            val intent = createSettingDetailsIntent(
                activity, setting, result.tables, "source_search_list"
            )
            activity.searchLauncher.launch(intent, activity.transitions())
        }

        else -> {
            // Here the argument is an index into searchAdapter.currentList, and this local
            // position shadows the constructor code.
            val position = p1 as Int
            val result =
                activity.searchAdapter.currentList[position] as SearchResult
            activity.getViewModel().toggleSetting(result.setting, result.tables)
            activity.searchAdapter.notifyDataSetChanged()
        }
    }
}
