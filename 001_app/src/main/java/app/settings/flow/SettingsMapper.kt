package app.settings.flow

import androidx.datastore.preferences.core.Preferences
import app.settings.editor.PreferenceKeys
import app.settings.editor.ThemeMode
import kotlin.coroutines.Continuation

/**
 * The stored value each mapped flow of SettingsRepository emits; __tag selects the key and the
 * default given when nothing is stored under it:
 * 1 settingsFlow: first_time (true until the walkthrough has been shown),
 * 2 dialogFlow: feedback_dialog_shown (false),
 * 3 sessionFlow: session_number, the session count (0),
 * 4 tablesFlow: pref_balloon_shown, the swipe-to-delete hint counter on the table rows (0),
 * 5 themeFlow: ui_mode, a ThemeMode name ("SYSTEM_DEFAULT"),
 * 6 backupFlow: default_backup_created (false).
 */
class SettingsMapper(
    val __tag: Int,
    completion: Continuation<*>?
) : suspend (Preferences) -> Any? {

    override suspend fun invoke(data: Preferences): Any? = when (__tag) {
        1 -> data[PreferenceKeys.firstTime] ?: true
        2 -> data[PreferenceKeys.feedbackDialogShown] ?: false
        3 -> data[PreferenceKeys.sessionNumber] ?: 0
        4 -> data[PreferenceKeys.balloonShown] ?: 0
        5 -> themeName(data)
        else -> data[PreferenceKeys.defaultBackupCreated] ?: false
    }

    companion object {
        /** The stored theme name, or SYSTEM_DEFAULT when none is stored. */
        @JvmStatic
        fun themeName(data: Preferences): Any = data[PreferenceKeys.uiMode] ?: ThemeMode.SYSTEM_DEFAULT.name
    }
}
