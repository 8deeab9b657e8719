/*
 * Holds the settings tables and the repositories for six setting sources, and publishes results
 * and errors through LiveData. The two restore methods point the system, secure and global
 * repositories' `currentUri` at either `baseUri` or `providerUri`. Each suspending method runs its
 * work on `Dispatchers.IO` through a helper action or filter, passing in this view model. The
 * filter methods also pass a fresh `LinkedHashMap` for the helper to fill. `settingsByTable` is
 * one shared map, exposed under two names.
 */
package app.settings.editor

import androidx.lifecycle.MutableLiveData
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
import app.settings.edit.GlobalSettingsSource as GlobalSettingsRepo
import app.settings.edit.JavaPropertiesSource
import app.settings.edit.LinuxEnvSource
import app.settings.edit.SecureSettingsSource as SecureSettingsRepo
import app.settings.edit.SystemSettingsSource as SystemSettingsRepo
import com.gardelia.settings.database.editor.utils.Tables
import app.settings.editor.RepositoriesMapProvider as RepositoriesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.settings.edit.SettingsOperations
import kotlinx.coroutines.withContext

/**
 * The constructor parameters are used only to build the lazy `repositories` map, which is created
 * on its first read.
 */
class SettingsViewModel(
    systemSettingsRepo: SystemSettingsRepo,
    secureSettingsRepo: SecureSettingsRepo,
    globalSettingsRepo: GlobalSettingsRepo,
    androidPropertiesRepo: AndroidPropertiesRepo,
    javaPropertiesRepo: JavaPropertiesSource,
    linuxEnvironmentRepo: LinuxEnvSource
) {

    /**
     * `backups` reads this through an unchecked cast to `LiveData<LoadedData>`, so any value
     * posted here must be a `LoadedData` for its readers to work.
     */
    val resultLiveData: MutableLiveData<Any> = androidx.lifecycle.MutableLiveData()
    @JvmField
    val errorLiveData: MutableLiveData<Any> = androidx.lifecycle.MutableLiveData()

    // Repositories keyed by table, built on first access
    val repositories: Map<Tables, SettingsOperations> by lazy(RepositoriesProvider(systemSettingsRepo, secureSettingsRepo, globalSettingsRepo, androidPropertiesRepo, javaPropertiesRepo, linuxEnvironmentRepo))

    fun restoreOriginalValues() {
        // Each lookup is cast to a concrete source type, which throws if the table is missing from
        // the map or maps to another type. The same holds in `restoreCurrentValues`.
        val systemRepo = repositories[Tables.SYSTEM] as SystemSettingsRepo
        systemRepo.currentUri = systemRepo.baseUri
        val secureRepo = repositories[Tables.SECURE] as SecureSettingsRepo
        secureRepo.currentUri = secureRepo.baseUri
        val globalRepo = repositories[Tables.GLOBAL] as GlobalSettingsRepo
        globalRepo.currentUri = globalRepo.baseUri
    }

    fun restoreCurrentValues() {
        val systemRepo = repositories[Tables.SYSTEM] as SystemSettingsRepo
        systemRepo.currentUri = systemRepo.providerUri
        val secureRepo = repositories[Tables.SECURE] as SecureSettingsRepo
        secureRepo.currentUri = secureRepo.providerUri
        val globalRepo = repositories[Tables.GLOBAL] as GlobalSettingsRepo
        globalRepo.currentUri = globalRepo.providerUri
    }

    /**
     * Tables are kept in insertion order.
     */
    val settingsByTable: LinkedHashMap<Tables, List<Setting>> = LinkedHashMap()

    /** The same map, under the name the Java filters read it by. */
    @JvmField
    val _settingsByTable: LinkedHashMap<Tables, List<Setting>> = settingsByTable

    /**
     * Checks keys only within the given table. If a match is found it returns true and changes
     * nothing. Otherwise it runs `AddSettingAction` on IO and returns false. For example, if the
     * table holds keys a and b, a setting with key b returns true. A table with no entry counts as
     * no match, so the setting is added.
     */
    suspend fun isSettingDuplicate(setting: Setting, settingsFor: Tables): Boolean {
        val existing = settingsByTable[settingsFor]
        var found = false
        if (existing != null) {
            found = false
            for (s in existing) {
                if (s.key == setting.key) {
                    found = true
                    break
                }
            }
        }

        if (found) return true

        withContext(Dispatchers.IO) { AddSettingAction(this@SettingsViewModel, settingsFor, setting).run() }
        return false
    }

    /**
     * The result map is filled by `ChangedSettingsFilter` and returned only after `withContext`
     * finishes, so callers get it complete.
     */
    suspend fun filterSettings(settings: Map<Tables, List<Setting>>): Map<Tables, List<Setting>> {
        val changed = LinkedHashMap<Tables, List<Setting>>()
        withContext(Dispatchers.IO, ChangedSettingsFilter(settings, this, changed, null) as suspend CoroutineScope.() -> Any?)
        return changed
    }

    /**
     * Works the same way as `filterSettings`, except that `NewSettingsFilter` fills the result
     * map.
     */
    suspend fun groupSettings(settings: Map<Tables, List<Setting>>): Map<Tables, List<Setting>> {
        val grouped = LinkedHashMap<Tables, List<Setting>>()
        withContext(Dispatchers.IO, NewSettingsFilter(settings, this, grouped, null) as suspend CoroutineScope.() -> Any?)
        return grouped
    }

    /** Writes the given settings of each table (a restore's changed and new rows) through its source. */
    suspend fun applySettings(settings: Map<Tables, List<Setting>>) {
        withContext(Dispatchers.IO) { ApplyTablesAction(settings, this@SettingsViewModel).run() }
    }

    /** Deletes the given settings of each table (the rows a restore doesn't hold) through its source. */
    suspend fun deleteSettings(settings: Map<Tables, List<Setting>>) {
        withContext(Dispatchers.IO) { BulkDeleteAction(settings, this@SettingsViewModel).run() }
    }

    /** The loaded tables (resultLiveData), under the name the main screen's default backup reads them by. */
    @Suppress("UNCHECKED_CAST")
    val backups: androidx.lifecycle.LiveData<LoadedData>
        get() = resultLiveData as androidx.lifecycle.LiveData<LoadedData>
}
