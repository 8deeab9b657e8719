package app.jobs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.editor.ApplyTablesAction
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import kotlin.coroutines.Continuation

class ImportSettingsJob(
    val repository: SettingsRepositoryImpl, val map: Map<Tables, List<Setting>>
) : suspend (CoroutineScope) -> Unit {

    /** The form SettingsRepositoryImpl launches from Java, which passes a null continuation. */
    constructor(repository: SettingsRepositoryImpl, map: Map<Tables, List<Setting>>, continuation: Continuation<*>?) :
        this(repository, map)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            // The apply step runs on the IO dispatcher, off the caller's thread.
            withContext(Dispatchers.IO) {
                ApplyTablesAction(map, repository.dao).run()
            }
            // Reached only after every table has applied without throwing.
            // ClearFailure is the add result of a success: the details screen shows "settings added" for it.
            repository.stateFlow.emit(ClearFailure.INSTANCE)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Any other throwable from the apply step emits AddFailure(2).
            repository.stateFlow.emit(
                AddFailure(2)
            )
        }
    }
}
