package events

import com.gardelia.settings.database.editor.data.model.BackupListItem

/**
 * The placeholder row the drawer adds below its backups while a backup is being made; the backup
 * list shows it as a shimmer.
 */
object LoadingItem : BackupListItem
