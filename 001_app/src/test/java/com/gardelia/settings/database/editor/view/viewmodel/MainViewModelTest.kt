package com.gardelia.settings.database.editor.view.viewmodel

import testing.AppGraph
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.room.Room
import app.backup.BackupRepository
import app.backup2.CloudBackupRepository
import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase
import app.di.AppContainer
import app.jobs.DeleteSuccess
import app.jobs.SettingsUiModel
import app.settings.RemoteConfigHolder
import app.settings.edit.EditMode
import app.settings.edit.GlobalSettingsSource
import app.settings.editor.SettingsRepository
import app.settings.editor.SettingsViewModel
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's jobs through MainViewModel, built as ViewModelCImpl/SwitchingProvider build it. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private lateinit var app: Application
    private lateinit var database: ParametersDatabase
    private lateinit var backupsDatabase: BackupsDatabase
    private lateinit var prefs: SettingsRepository
    private lateinit var dataManager: SettingsViewModel
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        val graph = AppGraph()
        app = graph.app
        Settings.System.putString(app.contentResolver, "screen_brightness", "120")
        Settings.Secure.putString(app.contentResolver, "android_id", "abc")
        Settings.Global.putString(app.contentResolver, "wifi_sleep_policy", "1")
        dataManager = graph.dataManager
        database = graph.database
        prefs = SettingsRepository(app)
        backupsDatabase = Room.databaseBuilder(app, BackupsDatabase::class.java, "BackupsDatabase")
            .addMigrations(BackupsDatabase.converters).build()
        val backups = BackupRepository(dataManager, backupsDatabase.backupDao(), CloudBackupRepository(graph.scope), prefs, app, AppContainer(app), graph.scope)
        viewModel = MainViewModel(
            app, dataManager, prefs, graph.analytics, RemoteConfigHolder(FirebaseRemoteConfig.getInstance()), database, backups,
            graph.repository, graph.wrapper
        )
    }

    @After
    fun tearDown() {
        database.close()
        backupsDatabase.close()
    }

    /** Runs the main looper (viewModelScope's thread) until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun awaitJob(job: Job) = idleUntil { job.isCompleted }

    /** The rows the list of [table] shows, once the tables are loaded. */
    private fun rows(table: Tables): List<Setting> {
        val listed = viewModel.getFilteredSettings(table)
        var latest: SettingsUiModel? = null
        listed.observeForever { latest = it as SettingsUiModel }
        idleUntil { latest != null && viewModel.isLoading.value == false }
        @Suppress("UNCHECKED_CAST")
        return latest!!.settings as List<Setting>
    }

    @Test
    fun refreshLoadsTheTablesAndEachListShowsItsOwnRows() {
        viewModel.refresh()
        val system = rows(Tables.SYSTEM)
        assertTrue(Setting("screen_brightness", "120") in system)
        assertFalse(system.any { it.key == "android_id" })
        assertTrue(Setting("android_id", "abc") in rows(Tables.SECURE))
    }

    @Test
    fun aSwipeDeletesTheRowAndUndoPutsItBack() {
        val setting = Setting("wifi_sleep_policy", "1")
        rows(Tables.GLOBAL)
        val deleted = CoroutineScope(Dispatchers.Default).async { viewModel.stateFlow.first() }
        awaitJob(viewModel.applySwipeAction(setting, Tables.GLOBAL))
        idleUntil { deleted.isCompleted }
        assertNull(Settings.Global.getString(app.contentResolver, "wifi_sleep_policy"))
        val result = runBlocking { deleted.await() } as DeleteSuccess
        assertEquals(DeleteSuccess(setting, Tables.GLOBAL), result)
        // Undo: the bulletin's action inserts the deleted setting again.
        awaitJob(viewModel.saveSetting2(result.setting, result.table))
        assertEquals("1", Settings.Global.getString(app.contentResolver, "wifi_sleep_policy"))
    }

    @Test
    fun setModeAppliesTheEditModeToTheSourcesAndStoresIt() {
        viewModel.setMode(EditMode.SHIZUKU)
        idleUntil { runBlocking { prefs.editingModeFlow.first() } == EditMode.SHIZUKU }
        assertEquals(EditMode.SHIZUKU, dataManager.errorLiveData.value)
        assertEquals(EditMode.SHIZUKU, (dataManager.repositories[Tables.GLOBAL] as GlobalSettingsSource).editMode)
    }
}
