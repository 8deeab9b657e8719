package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.editor.ApplyTablesAction

class ImportSettingsJob(
    val repository: SettingsViewModel, val map: Map<String, String>
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // The apply step runs on the IO dispatcher, off the caller's thread.
            withContext(Dispatchers.IO) {
                ApplyTablesAction(map, repository.dao).run()
            }
            // Reached only after every table has applied without throwing.
            repository.stateFlow.emit(UnitValue)
        } catch (e: Throwable) {
            // Any throwable from the apply step emits AddFailure(2).
            repository.stateFlow.emit(
                AddFailure(2)
            )
        }
    }
}
