/*
 * Passes one setting to its table repository's edit, stores the returned list in settingsByTable
 * and posts LoadedData with an EditSettingEvent; invoke lets it be called like a function.
 */
package app.settings.editor

import app.settings.editor.SettingsViewModel as SettingsRepository

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables

class EditSettingAction(
    private val repo: SettingsRepository,
    private val table: Tables,
    private val setting: Setting
) {
    /** How SettingSaveJob runs it. */
    suspend operator fun invoke() = run()

    /**
     * An unknown table throws IllegalStateException before anything is changed or posted.
     */
    suspend fun run() {
        val repository = repo.getRepositories()[table]
        val newList = repository?.edit(setting)
        if (newList != null) {
            repo.settingsByTable[table] = newList
            repo.resultLiveData.postValue(LoadedData(repo.settingsByTable, com.google.firebase.storage.EventWrapper(EditSettingEvent(setting, table))))
        } else {
            throw java.lang.IllegalStateException("For some reason, table ${table.name}'s settings are not in settingsRepos.")
        }
    }
}
