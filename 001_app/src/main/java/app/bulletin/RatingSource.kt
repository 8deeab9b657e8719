package app.bulletin

/**
 * What runs once the rating prompt that FeedbackLauncher offers after an edit (kind 4) has closed: nothing
 * more, the list stays as it is.
 */
class RatingSource(val kind: Int) : Runnable {
    override fun run() {}
}
