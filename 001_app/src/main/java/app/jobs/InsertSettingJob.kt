package app.jobs

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.CoroutineScope
import logging.CrashLogger
import kotlin.coroutines.Continuation

class InsertSettingJob(
    val tables: Tables, val setting: Setting,
    val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    /** The form SettingsRepositoryImpl launches from Java, which passes a null continuation. */
    constructor(tables: Tables, setting: Setting, repository: SettingsRepositoryImpl, continuation: Continuation<*>?) :
        this(tables, setting, repository)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            CrashLogger.getInstance()
                .log("The current table is " + tables.name + " and the setting we are trying to add is " + setting)

            // The duplicate check adds a setting that is not in the table yet. Only then is its
            // value counted in the history and sent to analytics.
            val result = repository.dao.isSettingDuplicate(setting, tables)

            if (!result) {
                repository.database.historyDao().insertEntry(setting.key, tables.name, setting.value)

                repository.database.historyDao().updateEntry(setting.key, tables.name, setting.value)

                repository.analytics.logParameter(
                    setting.key,
                    tables.name,
                    setting.value,
                    false
                )
            }

            // Emits AddFailure(1) only for a duplicate, which is left as it was.
            if (result) repository.stateFlow.emit(
                AddFailure(1)
            )

        } catch (e: Exception) {
            // Only SecurityException is recorded through logEdit; other exceptions end the job
            // without emitting.
            if (e is SecurityException) {
                repository.logEdit(setting.key, tables.name)
            }
        }
    }
}
