package app.backup

import testing.AppGraph
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.room.Room
import app.backup.jobs.SettingsTableItem
import app.backup.model.BackupFailure
import app.backup.model.BackupResultCode
import app.backup.model.BackupSuccess
import app.backup2.CloudBackupRepository
import app.backups.local.LocalBackup
import app.di.AppContainer
import app.settings.editor.FetchAllSettingsAction
import app.settings.editor.SettingsRepository
import app.settings.editor.SettingsViewModel
import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase
import com.gardelia.settings.database.editor.utils.Tables
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** The backup jobs of BackupRepository, built as SwitchingProvider builds it (ids 15 and 16), on the Room backups database. */
@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    private lateinit var app: Application
    private lateinit var dataManager: SettingsViewModel
    private lateinit var database: BackupsDatabase
    private lateinit var repository: BackupRepository
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun setUp() {
        val graph = AppGraph()
        app = graph.app
        dataManager = graph.dataManager
        database = Room.databaseBuilder(app, BackupsDatabase::class.java, "BackupsDatabase")
            .addMigrations(BackupsDatabase.converters).build()
        repository = BackupRepository(dataManager, database.backupDao(), CloudBackupRepository(scope), SettingsRepository(app), app, AppContainer(app), scope)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        // Robolectric's default network gets the internet capability a connected device reports.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // Kept hot as the drawer's TablesBackupInitJob keeps it.
        scope.launch { repository.networkAvailable.collect {} }
        runBlocking { withTimeout(5000) { repository.networkAvailable.first { it } } }
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        scope.cancel()
        database.close()
    }

    /** Loads the tables as the main screen does; the snapshot is posted to the main thread. */
    private fun loadTables() {
        runBlocking { FetchAllSettingsAction(dataManager).run() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs a repository call off the main thread while the main looper runs, as a screen's collector would: the
     * storage tasks report to their listeners on the main thread.
     */
    private fun <T> call(block: suspend () -> T): T {
        val result = scope.async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertTrue("the call did not answer", result.isCompleted)
        return runBlocking { result.await() }
    }

    private fun globalTable() = arrayListOf(SettingsTableItem(Tables.GLOBAL, 0))

    /** Loads the tables, then backs up the Global table under [name]. */
    private fun createBackup(name: String): LocalBackup {
        loadTables()
        assertEquals(BackupSuccess(Unit), call { repository.uploadBackup(globalTable(), name) })
        return backups().single { it.name == name }
    }

    /** The backups as the drawer's list reads them. */
    private fun backups(): List<LocalBackup> = call { database.backupDao().getAll().first() as List<LocalBackup> }

    private fun stored(backup: LocalBackup) =
        File(app.filesDir, "firebase-storage/NewUsersBackups/${FirebaseAuth.getInstance().currentUser!!.uid}/${backup.backupId}.json")

    @Test
    fun aBackupOfTheTablesIsStoredAndListed() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        val backup = createBackup("mine")
        assertTrue(backup.settings!![Tables.GLOBAL].toString().contains("auto_time"))
        assertTrue(stored(backup).readText().contains("auto_time"))
    }

    @Test
    fun aRestoreBringsTheProviderRowsBack() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        val backup = createBackup("before change")
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "2")
        loadTables()
        assertEquals(BackupSuccess(true), call { repository.restoreBackup(backup.backupId) })
        assertEquals("1", Settings.Global.getString(app.contentResolver, Settings.Global.AUTO_TIME))
    }

    @Test
    fun aDeleteRemovesTheBackupFromTheListAndTheStore() {
        val backup = createBackup("to delete")
        assertEquals(BackupSuccess(Unit), call { repository.deleteBackup(backup.backupId) })
        assertEquals(emptyList<LocalBackup>(), backups())
        assertFalse(stored(backup).exists())
    }

    @Test
    fun aBackupIsRefusedWithNoTableOrWhenSignedOut() {
        loadTables()
        assertEquals(BackupFailure(BackupResultCode.NO_TABLE_SELECTED), call { repository.uploadBackup(arrayListOf(), "none") })
        FirebaseAuth.getInstance().signOut()
        assertEquals(BackupFailure(BackupResultCode.NOT_SIGNED_IN), call { repository.uploadBackup(globalTable(), "signed out") })
        assertEquals(emptyList<LocalBackup>(), backups())
    }

    @Test
    fun theMigrationFromVersion1KeepsTheRowsAndAddsSettings() {
        database.close()
        val file = app.getDatabasePath("BackupsV1").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE IF NOT EXISTS `Backups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            v1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5a20681e5b875173afe238dffc318f')")
            v1.execSQL("INSERT INTO Backups (id, name, date) VALUES (?, ?, ?)", arrayOf<Any>("old-id", "old backup", 1000L))
            v1.version = 1
        }
        database = Room.databaseBuilder(app, BackupsDatabase::class.java, "BackupsV1")
            .addMigrations(BackupsDatabase.converters).build()
        val row = runBlocking { database.backupDao().getById("old-id") } as LocalBackup
        assertEquals("old backup", row.name)
        assertEquals(1000L, row.date.time)
        assertNull(row.settings)
        val columns = database.openHelper.readableDatabase.query("PRAGMA table_info(`Backups`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
        }
        assertEquals(listOf("id", "name", "date", "settings"), columns)
    }
}
