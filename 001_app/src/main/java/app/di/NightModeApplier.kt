/*
 * Maps the theme name stored in app preferences to an AppCompat night-mode constant and applies it
 * once per call.
 */
package app.di

import app.settings.editor.ThemeMode
import androidx.appcompat.app.AppCompatDelegate
import com.gardelia.settings.database.editor.MainApplication
import kotlinx.coroutines.flow.first

class NightModeApplier(private val application: MainApplication) {
    /** Reads the stored theme mode and applies it as the app-wide night mode. */
    suspend fun applyNightMode() {
        val shell = application.appPreferences
        // Only the flow's first emission is read, so later theme changes are not applied until
        // this is called again; a non-String value throws here.
        val shellID = shell.themeFlow.first() as String
        // valueOf throws IllegalArgumentException unless the stored text exactly matches a
        // ThemeMode constant name.
        val privilegedDialog = when (ThemeMode.valueOf(shellID)) {
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            ThemeMode.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ThemeMode.AUTO_BATTERY -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
        AppCompatDelegate.setDefaultNightMode(privilegedDialog)
    }
}
