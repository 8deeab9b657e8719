package app.jobs

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.settings.history.ParametersHistoryDao

/**
 * ParametersHistoryWriter with its arguments named as SettingSaveJob names them: the dao, the setting's key, table
 * name and value, and the kind (1 inserts the row, 0 adds one to its counter).
 */
internal fun ParametersHistoryWriter(previousValuesDao: ParametersHistoryDao, key: String, table: String, value: String, index: Int) =
    app.settings.history.ParametersHistoryWriter(previousValuesDao, key, table, value, index)

/** The room-ktx transaction the save job runs each history write in. */
internal suspend fun <R> withTransaction(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)

/** What SettingSaveJob calls when an edit is refused for want of permission: the logger's [ParameterEventLogger.logEdit]. */
internal fun ParameterEventLogger.logSecurityError(key: String, table: String?) = logEdit(key, table)
