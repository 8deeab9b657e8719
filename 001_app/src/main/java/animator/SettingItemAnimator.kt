package animator

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The settings list's item animator: the default add, remove, move and change animations.
 */
class SettingItemAnimator : DefaultItemAnimator()
