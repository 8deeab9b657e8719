package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import app.review.ReviewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRateAfterEditAction(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // The flag is read off the main thread; feedback takes precedence over the rating prompt
        if (activity.viewModel.readBooleanPreference() &&
            withContext(Dispatchers.IO) { activity.viewModel.negatedFlag() }
        ) {
            activity.openFeedback()
        } else if ("after_edit" in activity.remoteConfig.remoteConfig.getString("iar_placements")) {
            activity.rateAppManager.showReview(activity, ReviewListener(2), false)
        }
    }
}
