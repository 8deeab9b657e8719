package com.gardelia.settings.database.editor.data.model

/**
 * A row of the ParametersHistory table: a value written to a setting of a table, and how often it was written.
 */
data class ParameterRecord(
    @JvmField val id: Long,
    @JvmField val key: String,
    @JvmField val tableName: String,
    @JvmField val value: String,
    @JvmField val changesCounter: Int
)
