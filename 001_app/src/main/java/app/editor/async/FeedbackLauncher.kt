package app.editor.async

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.FeedbackActivity
import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import app.settings.getThemeColor
import app.bulletin.RatingSource
import app.jobs.NegatedFlagJob
import app.jobs.RefreshAllJob
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackLauncher(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {

    /** The form SearchResultHandler2 launches from Java, which passes a null continuation. */
    constructor(fragment: SettingsFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // When the view model is not ready or feedback can't be shown, the review prompt may be offered instead
        val canLaunchFeedback = fragment.getMainViewModel().isReady() &&
            withContext(Dispatchers.IO) {
                NegatedFlagJob(fragment.getMainViewModel()).run()
            }

        if (!canLaunchFeedback) {
            // The review prompt appears only if the remote placement string contains after_edit.
            if (fragment.remoteConfig.remoteConfig.getString("iar_placements")
                    .contains("after_edit")
            ) {
                fragment.rateAppManager.launchReview(
                    fragment.requireActivity(),
                    RatingSource(4),
                    false
                )
            }
            return
        }

        // Color and corner radius are passed as the shared-element start values.
        val primaryColor = fragment.requireContext().getThemeColor(
            R.attr.colorPrimaryContainer
        )
        val cornerSize = fragment.requireContext()
            .resources.getDimensionPixelSize(R.dimen.background_item_list_corner_radius)
        val intent = Intent(fragment.requireContext(), FeedbackActivity::class.java)
        intent.putExtra("EXTRA_SHARED_ELEMENT_START_COLOR", primaryColor)
        intent.putExtra("EXTRA_SHARED_ELEMENT_START_CORNER_RADIUS", cornerSize)
        val transitions = fragment.requireActivity().transitions()
        fragment.activityResultLauncher.launch(intent, transitions)
        val model = fragment.getMainViewModel()
        // The refresh runs in the view model scope, so it is not awaited here.
        model.viewModelScope.launch { RefreshAllJob(model).run() }
    }
}

/** The fragment's main view model, under the name this launcher reads it by. */
private fun SettingsFragment.getMainViewModel() = mainViewModel

/** Whether the session count says feedback may be asked for (session_loyalty_number). */
private fun MainViewModel.isReady() = readBooleanPreference()
