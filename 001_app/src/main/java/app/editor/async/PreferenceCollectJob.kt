package app.editor.async

import app.settings.applyNightMode
import app.settings.editor.ThemeMode

/**
 * Applies the stored theme (ui_mode) whenever it changes, so a theme picked in the preferences takes effect
 * at once. AppCompat recreates the activity for a new night mode, so this runs in the activity's scope.
 */
class PreferenceCollectJob(private val fragment: PreferenceFragment) {
    suspend fun collect() {
        fragment.mainViewModel.preferencesManager.themeFlow.collect { name ->
            ThemeMode.valueOf(name as String).applyNightMode()
        }
    }
}
