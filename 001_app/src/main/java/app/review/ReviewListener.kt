package app.review

/**
 * What runs once the rating prompt after an edit (kind 2, MainRateAfterEditAction) or after a search (kind 3,
 * MainRateAfterSearchAction) has closed: nothing more, the main screen stays as it is.
 */
class ReviewListener(val kind: Int) : Runnable {
    override fun run() {}
}
