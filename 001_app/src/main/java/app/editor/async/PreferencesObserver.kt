package app.editor.async

/**
 * Keeps the preference view model's theme choice (defaultChoice, shared while subscribed) current while the
 * screen is started, so the theme dialog checks the stored theme.
 */
class PreferencesObserver(private val fragment: PreferenceFragment) {
    suspend fun collect() {
        fragment.preferenceViewModel.value.defaultChoice.collect {}
    }
}
