/*
 * Stand-in for the invented name `u4.editPreferences`, under which the recovered code calls DataStore's
 * Preferences edit (androidx.datastore.preferences.core.edit): it hands on to the real function.
 */
package u4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun editPreferences(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(transform)
