package com.gardelia.settings.database.editor.data.model

import com.gardelia.settings.database.editor.utils.Tables

/**
 * One search hit: the setting, the table it was found in, and the query that found it (the list
 * highlights the query in the key and value).
 */
data class SearchResult(
    @JvmField val setting: Setting,
    @JvmField val tables: Tables,
    @JvmField val query: String,
) {
    /** The item binding reads the table under this name. */
    @JvmField
    val table: Tables = tables

    /** A setting is one row of one table: the key and the table name it. */
    @JvmField
    val id: Int = "${tables.name}/${setting.key}".hashCode()
}
