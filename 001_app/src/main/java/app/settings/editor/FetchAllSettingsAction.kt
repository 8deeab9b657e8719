/*
 * Fetches each table's settings in turn, writes each result into settingsByTable, then posts one
 * LoadedData holding the whole map.
 */
package app.settings.editor

import app.settings.editor.SettingsViewModel as SettingsRepository

class FetchAllSettingsAction(
    private val repo: SettingsRepository
) {
    /** How LoadDataJob runs it. */
    suspend operator fun invoke() = run()

    suspend fun run() {
        val cache = repo.settingsByTable

        repo.getRepositories().forEach { (table, settingsProvider) ->
            val settings = settingsProvider.fetch()
            cache[table] = settings //cache the results
        }

        repo.resultLiveData.postValue(LoadedData(repo.settingsByTable))
    }
}
