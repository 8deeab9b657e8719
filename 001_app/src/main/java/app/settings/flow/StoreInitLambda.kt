/*
 * Coroutine body that edits the preference DataStore of the repository's context, passing the
 * collector string to a StoreValueLambda as the edit block.
 */
package app.settings.flow

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class StoreInitLambda(
    val value: SettingsRepository,
    val collector: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = value
        val data = with(SettingsRepository) { source.context.dataStore }
        data.edit(StoreValueLambda(collector))
    }
}
