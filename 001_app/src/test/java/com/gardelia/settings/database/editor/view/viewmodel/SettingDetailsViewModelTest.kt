package com.gardelia.settings.database.editor.view.viewmodel

import testing.AppGraph
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.jobs.SettingDetailUiState
import app.jobs.SettingSaveJob
import app.settings.editor.FetchAllSettingsAction
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history a saved edit writes, through the details view model built as ViewModelCImpl/SwitchingProvider build it (jobs.SettingDetailsTest runs the screen's jobs from the launcher). */
@RunWith(RobolectricTestRunner::class)
class SettingDetailsViewModelTest {
    private lateinit var app: Application
    private lateinit var database: ParametersDatabase
    private lateinit var viewModel: SettingDetailsViewModel

    @Before
    fun setUp() {
        val graph = AppGraph()
        app = graph.app
        val dataManager = graph.dataManager
        database = graph.database
        viewModel = SettingDetailsViewModel(app, dataManager, database, graph.analytics, graph.wrapper, graph.repository)
        Settings.Global.putString(app.contentResolver, "wifi_sleep_policy", "1")
        runBlocking { FetchAllSettingsAction(dataManager).run() }
        // The screen opened on a row: the activity puts the setting, the edit mode and the table into the state.
        viewModel.settingState.value = SettingDetailUiState(Setting("wifi_sleep_policy", "1"), true, Tables.GLOBAL)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** Runs the main looper (viewModelScope's thread) until [job] ends. */
    private fun awaitOnMain(job: Job) {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun historyRows(key: String): List<Pair<String, Int>> =
        database.openHelper.readableDatabase.query("SELECT value, changesCounter FROM ParametersHistory WHERE `key` = ?", arrayOf(key))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList() }

    /** Save, as SettingDetailsClickListener launches it in edit mode. */
    private fun save(value: String) =
        awaitOnMain(viewModel.viewModelScope.launch(block = SettingSaveJob(Tables.GLOBAL, viewModel, Setting("wifi_sleep_policy", value), null)))

    @Test
    fun eachSavedEditCountsInTheSettingsOneHistoryRow() {
        save("2")
        val first = historyRows("wifi_sleep_policy")
        assertEquals(1, first.size)

        save("2")
        val second = historyRows("wifi_sleep_policy")
        assertEquals(1, second.size)
        assertEquals("2", second[0].first)
        assertTrue(second[0].second > first[0].second)
    }
}
