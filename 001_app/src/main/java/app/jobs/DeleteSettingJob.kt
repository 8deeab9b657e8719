/*
 * Deletes one setting from a table and reports the outcome on the owner's stateFlow. The delete
 * runs on Dispatchers.IO, and the result event is emitted after returning to the caller's context.
 * A SecurityException is logged through owner.logEdit and emits no event.
 */
package app.jobs

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.editor.DeleteSettingAction
import kotlin.coroutines.Continuation

class DeleteSettingJob(
    val owner: SettingsRepositoryWrapperImpl, val setting: Setting,
    val tables: Tables
) : suspend (CoroutineScope) -> Unit {

    /** The form SettingsRepositoryWrapperImpl launches from Java, which passes a null continuation. */
    constructor(owner: SettingsRepositoryWrapperImpl, setting: Setting, tables: Tables, continuation: Continuation<*>?) :
        this(owner, setting, tables)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                DeleteSettingAction(owner.dao, tables, setting).run()
            }
            owner.stateFlow.emit(DeleteSuccess(setting, tables))
        } catch (e: Throwable) {
            // Rethrown so that cancelling the coroutine stops it rather than being reported as a
            // DeleteFailure.
            if (e is CancellationException) throw e
            if (e is SecurityException) {
                owner.logEdit(setting.key, tables.name)
            } else {
                // A throwable with no message still yields a DeleteFailure, carrying "Unknown
                // error".
                val msg = e.message ?: "Unknown error"
                owner.stateFlow.emit(DeleteFailure(msg))
            }
        }
    }
}
