package com.gardelia.settings.database.editor.view.viewmodel

import testing.AppGraph
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.jobs.CopyEvent
import app.jobs.DeleteSuccess
import app.jobs.RefreshAction
import app.jobs.SettingDetailUiState
import app.jobs.SettingSaveJob
import app.settings.editor.FetchAllSettingsAction
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The details screen's jobs through its view model, built as ViewModelCImpl/SwitchingProvider build it. */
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

    private fun <T> awaitOnMain(result: Deferred<T>): T {
        awaitOnMain(result as Job)
        return runBlocking { result.await() }
    }

    private fun historyRows(key: String): List<Pair<String, Int>> =
        database.openHelper.readableDatabase.query("SELECT value, changesCounter FROM ParametersHistory WHERE `key` = ?", arrayOf(key))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList() }

    /** Save, as SettingDetailsClickListener launches it in edit mode. */
    private fun save(value: String) =
        awaitOnMain(viewModel.viewModelScope.launch(block = SettingSaveJob(Tables.GLOBAL, viewModel, Setting("wifi_sleep_policy", value), null)))

    @Test
    fun aSavedEditChangesTheRowAndCountsItsHistory() {
        save("2")
        assertEquals("2", Settings.Global.getString(app.contentResolver, "wifi_sleep_policy"))
        // The flag the screen turns into result 1457.
        assertTrue(viewModel.isDeleting.value)
        val first = historyRows("wifi_sleep_policy")
        assertEquals(1, first.size)

        save("2")
        val second = historyRows("wifi_sleep_policy")
        assertEquals(1, second.size)
        assertEquals("2", second[0].first)
        assertTrue(second[0].second > first[0].second)
    }

    @Test
    fun aDeleteRemovesTheRowAndItsUndoPutsItBack() {
        val event = CoroutineScope(Dispatchers.Default).async { viewModel.stateFlow.first() }
        viewModel.deleteSetting()
        val deleted = awaitOnMain(event) as DeleteSuccess
        assertEquals(DeleteSuccess(Setting("wifi_sleep_policy", "1"), Tables.GLOBAL), deleted)
        assertNull(Settings.Global.getString(app.contentResolver, "wifi_sleep_policy"))

        // Undo adds the deleted setting back to its table.
        runBlocking { viewModel.saveSetting2(deleted.setting, deleted.table).join() }
        assertEquals("1", Settings.Global.getString(app.contentResolver, "wifi_sleep_policy"))
    }

    @Test
    fun copyPutsKeyEqualsValueOnTheClipboardAndSaysSo() {
        val event = CoroutineScope(Dispatchers.Default).async { viewModel.eventFlow.first() }
        viewModel.handleAction(RefreshAction.INSTANCE)
        assertEquals(CopyEvent, awaitOnMain(event))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("wifi_sleep_policy=1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aSavedEditIsTheResultTheScreenReturns1457For() {
        save("3")
        // resultFor gives 1 once the save went through; SettingDetailsActivity returns 1457 for it.
        assertEquals(1, runBlocking { viewModel.resultFor.first() })
    }

    @Test
    fun resetDropsATypedKey() {
        viewModel.setInitialValue("key", "typed_key")
        assertEquals(Setting("typed_key", "1"), viewModel.settingState.value.setting)
        viewModel.resetSettingState()
        assertEquals(SettingDetailUiState(Setting("wifi_sleep_policy", "1"), true, Tables.GLOBAL), viewModel.settingState.value)
    }
}
