package com.gardelia.settings.database.editor.data.model

import java.util.Date

/** A backup as the drawer lists it: its id, name and date (the card binding reads the fields). */
data class Backup(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val date: Date,
) : BackupListItem
