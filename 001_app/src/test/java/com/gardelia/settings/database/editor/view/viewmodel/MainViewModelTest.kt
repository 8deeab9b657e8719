package com.gardelia.settings.database.editor.view.viewmodel

import testing.AppGraph
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.backup.BackupRepository
import app.backup2.CloudBackupRepository
import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase
import app.di.AppContainer
import app.settings.RemoteConfigHolder
import app.settings.edit.EditMode
import app.settings.edit.GlobalSettingsSource
import app.settings.editor.SettingsRepository
import app.settings.editor.SettingsViewModel
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.utils.Tables
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The edit-mode choice through MainViewModel, built as ViewModelCImpl/SwitchingProvider build it (the list, swipe and Undo: jobs.MainScreenTest). */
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

    @Test
    fun setModeAppliesTheEditModeToTheSourcesAndStoresIt() {
        viewModel.setMode(EditMode.SHIZUKU)
        idleUntil { runBlocking { prefs.editingModeFlow.first() } == EditMode.SHIZUKU }
        assertEquals(EditMode.SHIZUKU, dataManager.errorLiveData.value)
        assertEquals(EditMode.SHIZUKU, (dataManager.repositories[Tables.GLOBAL] as GlobalSettingsSource).editMode)
    }
}
