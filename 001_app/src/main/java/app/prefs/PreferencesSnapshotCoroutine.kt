/*
 * Turns a mutating step into a Preferences transform: the input's map is copied into a fresh
 * MutablePreferences, the step changes that copy, and the copy is returned while the input stays
 * unchanged.
 */
package app.prefs

import java.util.Collections

fun toMutablePreferences(
    transform: suspend (MutablePreferences) -> Unit
): suspend (Preferences) -> Preferences = { preferences ->
    val mutablePreferencesMap =
        Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap).toMutableMap()
    val mutablePreferences = MutablePreferences(mutablePreferencesMap, false)
    transform(mutablePreferences)
    mutablePreferences
}
