/*
 * Adds one setting by passing it to its table repository's edit, storing the returned list in
 * settingsByTable and posting LoadedData with a NewSettingEvent. A table with no repository makes
 * run throw IllegalStateException, and nothing changes.
 */
package app.settings.editor

import app.settings.editor.SettingsViewModel as SettingsRepository

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables

import e5.b6_2

class AddSettingAction(
    private val repo: SettingsRepository,
    private val table: Tables,
    private val setting: Setting
) {
    suspend fun run() {
        e5.b6_2.i().log("The app is about to add the setting")
        val repository = repo.getRepositories()[table]
        val newList = repository?.edit(setting)
        if (newList != null) {
            repo.settingsByTable[table] = newList
            repo.resultLiveData.postValue(LoadedData(repo.settingsByTable, com.google.firebase.storage.EventWrapper(NewSettingEvent(setting, table))))
            // indexOf gives -1 if the returned list holds no element equal to setting.
            b6_2.i().log("The setting has been added and no exception has been thrown, the setting position is ${newList.indexOf(setting)}")
        } else {
            throw java.lang.IllegalStateException("For some reason, table ${table.name}'s settings are not in settingsRepos.")
        }
    }
}
