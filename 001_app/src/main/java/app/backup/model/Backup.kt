package app.backup.model

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import java.util.Date

/** A backup being made: its id, name, date and the settings of each picked table. */
data class Backup(
    val id: String,
    val name: String,
    val date: Date,
    val settings: Map<Tables, List<Setting>>?,
)
