package com.gardelia.settings.database.editor.data.model

/** A row of the drawer's backup list: a [Backup], or a placeholder shown while a backup is being made. */
interface BackupListItem
