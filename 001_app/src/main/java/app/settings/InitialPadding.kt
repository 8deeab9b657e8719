package app.settings

/** A view's padding as it was before any window insets were applied (setupWindowInsets). */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
