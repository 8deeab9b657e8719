/*
 * Robolectric tests of SettingsViewModel over all six sources, backed by the platform
 * SettingsProvider registered under the 'settings' authority. Each test first fetches every table,
 * then runs one action object under runBlocking. Assertions check both the cached per-table lists
 * in settingsByTable and the values in the platform store. The fetch also publishes a LoadedData
 * through resultLiveData, which is only visible once the main looper has run.
 */
package app.settings.editor

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.settings.edit.EditMode
import app.settings.edit.GlobalSettingsSource
import app.settings.edit.JavaPropertiesSource
import app.settings.edit.LinuxEnvSource
import app.settings.edit.SecureSettingsSource
import app.settings.edit.SystemSettingsSource
import com.android.providers.settings.SettingsProvider
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private lateinit var app: Application
    private lateinit var dataManager: SettingsViewModel

    @Before
    fun setUp() {
        // Registering the provider before anything reads settings gives Settings.* calls and the
        // sources' content-resolver queries a real table inside the test process.
        Robolectric.buildContentProvider(SettingsProvider::class.java).create("settings")
        app = RuntimeEnvironment.getApplication()
        // The three settings sources go through the content resolver. The remaining sources are
        // expected to reflect Robolectric's device properties, the JVM's system properties and the
        // process environment.
        dataManager = SettingsViewModel(
            SystemSettingsSource(app), SecureSettingsSource(app), GlobalSettingsSource(app),
            AndroidPropertiesRepo(), JavaPropertiesSource(), LinuxEnvSource()
        )
    }

    /**
     * getValue throws when a table has no entry, so a missing table fails the test at once instead
     * of reading as empty.
     */
    private fun rows(table: Tables) = dataManager.settingsByTable.getValue(table)

    private fun fetchAll() = runBlocking { FetchAllSettingsAction(dataManager).run() }

    @Test
    fun aFetchLoadsEveryTable() {
        // These values are written to the store before the fetch, so finding them in the cached
        // rows shows that the fetch reads the store.
        Settings.System.putString(app.contentResolver, "font_scale", "1.5")
        Settings.Global.putString(app.contentResolver, "adb_enabled", "1")
        fetchAll()
        assertTrue(Setting("font_scale", "1.5") in rows(Tables.SYSTEM))
        assertTrue(Setting("adb_enabled", "1") in rows(Tables.GLOBAL))
        assertTrue(rows(Tables.SECURE).isNotEmpty())
        assertTrue(Setting("ro.product.model", "robolectric") in rows(Tables.ANDROID_PROPERTIES))
        assertTrue(Setting("java.version", System.getProperty("java.version")!!) in rows(Tables.JAVA_PROPERTIES))
        assertTrue(Setting("PATH", System.getenv("PATH")!!) in rows(Tables.LINUX_ENVIRONMENT))
        // The looper is idled first because resultLiveData only holds the fetched lists once
        // main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dataManager.settingsByTable, (dataManager.resultLiveData.value as LoadedData).lists)
    }

    @Test
    fun anEditChangesTheRow() {
        fetchAll()
        // An edit is expected to change both the stored value and the cached row for that key.
        runBlocking { EditSettingAction(dataManager, Tables.SYSTEM, Setting("font_scale", "2.0")).run() }
        assertEquals("2.0", Settings.System.getString(app.contentResolver, "font_scale"))
        assertTrue(Setting("font_scale", "2.0") in rows(Tables.SYSTEM))
    }

    @Test
    fun anAddInsertsANewKeyAndRefusesAnExistingOne() {
        fetchAll()
        // isSettingDuplicate inserts the setting and returns false when the key is new. For an
        // existing key it returns true and the stored value stays 7.
        val added = runBlocking { dataManager.isSettingDuplicate(Setting("my_new_key", "7"), Tables.GLOBAL) }
        assertFalse(added)
        assertEquals("7", Settings.Global.getString(app.contentResolver, "my_new_key"))
        val again = runBlocking { dataManager.isSettingDuplicate(Setting("my_new_key", "8"), Tables.GLOBAL) }
        assertTrue(again)
        assertEquals("7", Settings.Global.getString(app.contentResolver, "my_new_key"))
    }

    @Test
    fun aDeleteAndABulkDeleteRemoveTheRows() {
        listOf("a_key", "b_key", "c_key").forEach {
            // Rows are inserted through the resolver with name/value columns, the shape the
            // settings tables use.
            app.contentResolver.insert(Uri.parse("content://settings/secure"), ContentValues().apply { put("name", it); put("value", "x") })
        }
        fetchAll()
        assertTrue(Setting("c_key", "x") in rows(Tables.SECURE))
        // A single delete and then a bulk delete taking a per-table map both drop the cached rows.
        // The last deleted key reads back null from the store.
        runBlocking { DeleteSettingAction(dataManager, Tables.SECURE, Setting("a_key", "x")).run() }
        assertFalse(rows(Tables.SECURE).any { it.key == "a_key" })
        runBlocking {
            BulkDeleteAction(mapOf(Tables.SECURE to listOf(Setting("b_key", "x"), Setting("c_key", "x"))), dataManager).run()
        }
        assertFalse(rows(Tables.SECURE).any { it.key == "b_key" || it.key == "c_key" })
        assertEquals(null, Settings.Secure.getString(app.contentResolver, "c_key"))
    }

    @Test
    fun anImportAppliesEveryTableInOneBatch() {
        fetchAll()
        runBlocking {
            // The map holds one entry per table and the action applies all of them. The cache is
            // checked for SYSTEM and the store for GLOBAL.
            ApplyTablesAction(mapOf(Tables.SYSTEM to listOf(Setting("s1", "1")), Tables.GLOBAL to listOf(Setting("g1", "2"))), dataManager).run()
        }
        assertTrue(Setting("s1", "1") in rows(Tables.SYSTEM))
        assertEquals("2", Settings.Global.getString(app.contentResolver, "g1"))
    }

    @Test
    fun propertiesOutsideRootModeKeepTheirTable() {
        fetchAll()
        val before = rows(Tables.ANDROID_PROPERTIES)
        // In the default mode, an edit to a property leaves the property list equal to what it was
        // before.
        runBlocking { EditSettingAction(dataManager, Tables.ANDROID_PROPERTIES, Setting("ro.build.type", "eng")).run() }
        assertEquals(before, rows(Tables.ANDROID_PROPERTIES))
        // Root mode runs resetprop through the root shell; without root nothing changes either.
        (dataManager.repositories[Tables.ANDROID_PROPERTIES] as AndroidPropertiesRepo).editMode = EditMode.ROOT
        runBlocking { EditSettingAction(dataManager, Tables.ANDROID_PROPERTIES, Setting("ro.build.type", "eng")).run() }
        assertTrue(Setting("ro.build.type", "user") in rows(Tables.ANDROID_PROPERTIES))
    }
}
