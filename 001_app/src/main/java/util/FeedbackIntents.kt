package util

import android.content.Intent

/**
 * The extras the feedback screen's shared-element transition starts from (MainActivity.openFeedback
 * puts the same two).
 */
object FeedbackIntents {
    fun setTransitionExtras(intent: Intent, startColor: Int, startCornerRadius: Int) {
        intent.putExtra("EXTRA_SHARED_ELEMENT_START_COLOR", startColor)
        intent.putExtra("EXTRA_SHARED_ELEMENT_START_CORNER_RADIUS", startCornerRadius)
    }
}
