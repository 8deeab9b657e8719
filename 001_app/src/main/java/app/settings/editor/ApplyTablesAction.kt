/*
 * Hands each table's list to that table repository's apply and stores each returned list in
 * settingsByTable. After the last table it posts one LoadedData with no event.
 */
package app.settings.editor

import app.settings.editor.SettingsViewModel as SettingsRepository

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables

class ApplyTablesAction(
    private val settings: Map<Tables, List<Setting>>,
    private val repo: SettingsRepository
) {
    suspend fun run() {
        for (setting in settings) {
            val factory = repo.getRepositories()[setting.key]
            val settingsList = factory?.apply(setting.value)
            if (settingsList != null) {
                repo.settingsByTable[setting.key] = settingsList
            } else {
                // Throwing ends the loop, so earlier tables stay updated in settingsByTable but no
                // LoadedData is posted.
                throw java.lang.IllegalStateException("For some reason, table ${setting.key.name}'s settings are not in settingsRepos.")
            }
        }
        repo.resultLiveData.postValue(LoadedData(repo.settingsByTable))
    }
}
