/*
 * Formats one preference entry as an indented "name = value" line; key theme with value dark gives
 * "  theme = dark".
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey

object PreferenceEntryFormatter :
    (Map.Entry<PreferenceKey<*>, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<PreferenceKey<*>, Any>): CharSequence =
        "  ${entry.key.name} = ${entry.value}"
}
