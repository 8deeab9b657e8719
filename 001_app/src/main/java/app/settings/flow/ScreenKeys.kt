package app.settings.flow

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference keys ViewStateCollector tag 0 reads from the settings store. */
object ScreenKeys {
    val TITLE = stringPreferencesKey("title")
}
