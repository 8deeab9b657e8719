package app.settings.editor

import app.settings.edit.SettingsOperations
import com.gardelia.settings.database.editor.utils.Tables

/**
 * The actions read the sources by table under this name.
 */
fun SettingsViewModel.getRepositories(): Map<Tables, SettingsOperations> = repositories
