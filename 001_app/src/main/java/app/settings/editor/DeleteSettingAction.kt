/*
 * Deletes one setting through its table repository, replaces that table's list in settingsByTable
 * with the returned one, and posts LoadedData with a DeleteSettingEvent. A table with no
 * repository throws IllegalStateException.
 */
package app.settings.editor

import app.settings.editor.SettingsViewModel as SettingsRepository

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables

class DeleteSettingAction(
    private val repo: SettingsRepository,
    private val table: Tables,
    private val setting: Setting
) {
    suspend fun run() {
        val repository = repo.getRepositories()[table]
        // Only the key goes to delete; the whole setting still goes into the event.
        val newList = repository?.delete(setting.key)
        if (newList != null) {
            repo.settingsByTable[table] = newList
            repo.resultLiveData.postValue(LoadedData(repo.settingsByTable, com.google.firebase.storage.EventWrapper(DeleteSettingEvent(setting, table))))
        } else {
            throw java.lang.IllegalStateException("For some reason, table ${table.name}'s settings are not in settingsRepos.")
        }
    }
}
