package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import app.review.ReviewListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class MainRateAfterSearchAction(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityListener launches from Java, which passes a null continuation. */
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The flag is read off the main thread; feedback takes precedence over the rating prompt
        if (activity.viewModel.readBooleanPreference() &&
            withContext(Dispatchers.IO) { activity.viewModel.negatedFlag() }
        ) {
            activity.openFeedback()
        } else if ("after_search" in activity.remoteConfig.remoteConfig.getString("iar_placements")) {
            activity.rateAppManager.launchReview(activity, ReviewListener(3), false)
        }
    }
}
