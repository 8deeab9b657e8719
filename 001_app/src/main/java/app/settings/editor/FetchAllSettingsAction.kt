package app.settings.editor

import app.settings.editor.SettingsViewModel as SettingsRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FetchAllSettingsAction(
    private val repo: SettingsRepository
) {
    /** How LoadDataJob runs it. */
    suspend operator fun invoke() = run()

    suspend fun run() = fetching.withLock {
        val cache = repo.settingsByTable

        // Refetches every table; an exception stops the loop with earlier tables refreshed and
        // nothing posted.
        repo.getRepositories().forEach { (table, settingsProvider) ->
            val settings = settingsProvider.fetch()
            cache[table] = settings //cache the results
        }

        repo.resultLiveData.postValue(LoadedData(repo.settingsByTable))
    }

    private companion object {
        /**
         * One fetch at a time: the start's load and MainActivity's refresh run at once, and two fetches would write
         * the shared table map (a key linked twice, which the Reset to Default backup's JSON then holds twice) and
         * AndroidPropertiesRepo's one list unsynchronized.
         */
        val fetching = Mutex()
    }
}
