/*
 * Opens DescriptionDialogActivity for the first matched parameter with a shared-element
 * transition, but only while the description_dialog_shown preference is not true. It then starts
 * ReloadJob in the view model's scope. The preference is read once, off the main thread, and
 * nothing happens if it is already true.
 */
package app.editor.async

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.gardelia.settings.database.editor.data.model.ParameterRecord as Parameter
import app.settings.AppUtilsKotlin as AppUtils
import app.transition.TransitionOptions
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.DescriptionDialogActivity
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import app.settings.editor.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import app.jobs.ReloadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.showDescriptionCoroutine(matchedParameters: List<Parameter>) {
    val model: MainViewModel = viewModel
    // first() takes the current DataStore snapshot and stops collecting, and a missing key counts
    // as not shown.
    val isDescription = withContext(Dispatchers.IO) {
        model.isShowingDescription()
    }

    if (isDescription) {
        // Only element 0 is used, so an empty list throws IndexOutOfBoundsException.
        val key = matchedParameters[0].key
        val table = matchedParameters[0].table

        val launchIntent = Intent(this, DescriptionDialogActivity::class.java)
            .putExtra("extra_parameter_key", key)
            .putExtra("extra_parameter_table", table)

        val listItemStartColor = AppUtils.getThemeColor(this, R.attr.colorPrimaryContainer)
        val listItemStartCornerRadius = resources.getDimensionPixelSize(R.dimen.background_item_list_corner_radius)

        // Passes the theme's colorPrimaryContainer and the list-item corner radius in pixels as
        // the shared element's start values.
        launchIntent.putExtra("EXTRA_SHARED_ELEMENT_START_COLOR", listItemStartColor)
        launchIntent.putExtra("EXTRA_SHARED_ELEMENT_START_CORNER_RADIUS", listItemStartCornerRadius)

        val opts = TransitionOptions.sceneTransition(this)
        searchLauncher.launch(launchIntent, opts)

        val currentModel: MainViewModel = viewModel
        // The job is launched, not awaited. It runs in viewModelScope, so it continues after this
        // function returns and is cancelled only when the view model is cleared.
        currentModel.viewModelScope.launch {
            currentModel.reloadCurrentList()
        }
    }
}

/** The table of a frequently changed parameter, under the name the description prompt reads. */
private val Parameter.table: String get() = tableName

/** Whether the description prompt may still be shown: description_dialog_shown is not set yet. */
@Suppress("UNCHECKED_CAST")
private suspend fun MainViewModel.isShowingDescription(): Boolean =
    preferencesManager.database.data.first()[PreferenceKeys.descriptionDialogShown as Preferences.Key<Boolean>] != true

/** Records that the description prompt has been shown. */
private suspend fun MainViewModel.reloadCurrentList() = ReloadJob(this)()
