/*
 * Each test builds a fresh AppGraph, fetches every table through FetchAllSettingsAction, then
 * calls the repository or the wrapper directly. It checks the settings provider, the
 * ParametersHistory table and the StateFlow events. saveSetting2 adds, saveParameters imports a
 * map of tables and the wrapper's saveSetting deletes. The last test also reads the Firebase
 * Realtime Database records.
 */
package app.jobs

import testing.AppGraph
import android.app.Application
import android.provider.Settings
import app.settings.editor.FetchAllSettingsAction
import app.settings.editor.SettingsViewModel
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add, import and delete jobs as the view models start them: through the two repositories of the DI graph. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var app: Application
    private lateinit var dataManager: SettingsViewModel
    private lateinit var database: ParametersDatabase
    private lateinit var repository: SettingsRepositoryImpl
    private lateinit var wrapper: SettingsRepositoryWrapperImpl

    @Before
    fun setUp() {
        val graph = AppGraph()
        app = graph.app
        dataManager = graph.dataManager
        database = graph.database
        repository = graph.repository
        wrapper = graph.wrapper
        runBlocking { FetchAllSettingsAction(dataManager).run() }
    }

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * Returns the changesCounter of the history row that matches both key and value, or null when
     * there is no such row.
     */
    private fun counter(key: String, value: String): Int? =
        database.openHelper.readableDatabase.query("SELECT changesCounter FROM ParametersHistory WHERE `key` = ? AND value = ?", arrayOf(key, value))
            .use { if (it.moveToFirst()) it.getInt(0) else null }

    /** Runs [action] while collecting the first event of [events], as the screens' collectors do. */
    private fun firstEvent(events: StateFlow<*>, action: () -> kotlinx.coroutines.Job): Any? = runBlocking {
        // The collector starts on Dispatchers.Default before the action, so it runs while
        // runBlocking's thread joins the job. StateFlow.first returns whatever value the flow
        // holds when the collector reads it.
        val event = async(Dispatchers.Default) { events.first() }
        action().join()
        event.await()
    }

    @Test
    fun anAddInsertsTheKeyAndWritesItsHistory() {
        runBlocking { repository.saveSetting2(Setting("my_new_key", "7"), Tables.GLOBAL).join() }
        assertEquals("7", Settings.Global.getString(app.contentResolver, "my_new_key"))
        // One add of a new key leaves its history row with a changesCounter of 2.
        assertEquals(2, counter("my_new_key", "7"))
    }

    @Test
    fun anAddOfAnExistingKeyIsRefusedAndLeavesTheHistory() {
        runBlocking { repository.saveSetting2(Setting("my_new_key", "7"), Tables.GLOBAL).join() }
        // The second add uses the same key with a different value, so the refusal comes from the
        // key alone.
        val event = firstEvent(repository.stateFlow2) { repository.saveSetting2(Setting("my_new_key", "8"), Tables.GLOBAL) }
        assertEquals(AddFailure(1), event)
        assertEquals("7", Settings.Global.getString(app.contentResolver, "my_new_key"))
        assertEquals(2, counter("my_new_key", "7"))
        assertNull(counter("my_new_key", "8"))
    }

    @Test
    fun anImportWritesEveryTable() {
        val tables = mapOf(
            Tables.SYSTEM to listOf(Setting("font_scale", "1.3")),
            Tables.GLOBAL to listOf(Setting("imported_key", "on"))
        )
        val event = firstEvent(repository.stateFlow2) { repository.saveParameters(tables) }
        // A finished import is reported as ClearFailure.INSTANCE, and both the System and the
        // Global tables get their values.
        assertEquals(ClearFailure.INSTANCE, event)
        assertEquals("1.3", Settings.System.getString(app.contentResolver, "font_scale"))
        assertEquals("on", Settings.Global.getString(app.contentResolver, "imported_key"))
    }

    @Test
    fun aDeleteRemovesTheRowAndReportsIt() {
        runBlocking { repository.saveSetting2(Setting("to_delete", "1"), Tables.GLOBAL).join() }
        val event = firstEvent(wrapper.stateFlow) { wrapper.saveSetting(Setting("to_delete", "1"), Tables.GLOBAL) }
        // The delete is reported with both the setting and its table.
        assertEquals(DeleteSuccess(Setting("to_delete", "1"), Tables.GLOBAL), event)
        assertNull(Settings.Global.getString(app.contentResolver, "to_delete"))
    }

    @Test
    fun eachAddOfAValueIsCountedInTheParameterRecords() {
        runBlocking { repository.saveSetting2(Setting("my_new_key", "7"), Tables.GLOBAL).join() }
        // The sequence is add, delete, then add the same value again. The records for this key,
        // filtered by value "7", are expected to hold one entry with changesCounter 2.
        firstEvent(wrapper.stateFlow) { wrapper.saveSetting(Setting("my_new_key", "7"), Tables.GLOBAL) }
        runBlocking { repository.saveSetting2(Setting("my_new_key", "7"), Tables.GLOBAL).join() }
        var records: List<DataSnapshot> = emptyList()
        FirebaseDatabase.getInstance().getReference("parameter-records/robolectric-API35/my_new_key-GLOBAL")
            .orderByChild("value").equalTo("7").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { records = snapshot.children.toList() }
                override fun onCancelled(error: DatabaseError) {}
            })
        // The database returns whole numbers as Long, hence 2L.
        assertEquals(listOf(2L), records.map { it.child("changesCounter").value })
    }
}
