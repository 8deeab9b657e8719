package app.settings.editor

import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.PatternMatcher
import android.provider.Settings
import androidx.room.Room
import app.backup.BackupRepository
import app.backup2.CloudBackupRepository
import app.di.AppContainer
import app.settings.RemoteConfigHolder
import app.settings.edit.SettingsSource
import app.settings.edit.SystemSettingsSource
import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import com.gardelia.settings.database.provider.SettingsDatabaseProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph

/** The companion's provider, counting the rows written through it. */
class CountingProvider : SettingsDatabaseProvider() {
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        inserted += "${uri.lastPathSegment}/${values?.getAsString("name")}"
        return super.insert(uri, values)
    }

    companion object {
        val inserted = mutableListOf<String>()
    }
}

/** The companion package's install broadcast, received as MainActivity registers ProviderReceiver. */
@RunWith(RobolectricTestRunner::class)
class ProviderReceiverTest {
    private lateinit var graph: AppGraph
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        graph = AppGraph()
        CountingProvider.inserted.clear()
        Robolectric.buildContentProvider(CountingProvider::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
        val prefs = SettingsRepository(graph.app)
        val backupsDatabase = Room.databaseBuilder(graph.app, BackupsDatabase::class.java, "BackupsDatabase")
            .addMigrations(BackupsDatabase.converters).build()
        val backups = BackupRepository(graph.dataManager, backupsDatabase.backupDao(), CloudBackupRepository(graph.scope), prefs, graph.app, AppContainer(graph.app), graph.scope)
        viewModel = MainViewModel(
            graph.app, graph.dataManager, prefs, graph.analytics, RemoteConfigHolder(FirebaseRemoteConfig.getInstance()), graph.database, backups,
            graph.repository, graph.wrapper
        )
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addDataScheme("package")
            addDataSchemeSpecificPart("com.gardelia.settings.database.provider", PatternMatcher.PATTERN_LITERAL)
        }
        graph.app.registerReceiver(ProviderReceiver(viewModel), filter)
    }

    private fun broadcast(pkg: String) {
        graph.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(key: String, value: String) {
        val job = viewModel.saveSetting2(Setting(key, value), Tables.SYSTEM)
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun onceTheCompanionIsInstalledAnEditGoesThroughItsProvider() {
        save("before_install", "1")
        assertEquals(emptyList<String>(), CountingProvider.inserted)

        broadcast("com.example.other")
        save("other_package", "2")
        assertEquals(emptyList<String>(), CountingProvider.inserted)

        broadcast("com.gardelia.settings.database.provider")
        save("after_install", "3")
        assertEquals(listOf("system/after_install"), CountingProvider.inserted)
        assertEquals("3", Settings.System.getString(graph.app.contentResolver, "after_install"))
    }

    @Test
    fun theInvokerPointsTheThreeSourcesAtTheProviderOrBackAtTheSettingsTables() {
        val sources = graph.dataManager.repositories
        androidx.activity.CallbackInvoker(graph.dataManager, 1).invoke()
        assertEquals(
            listOf(
                "content://com.gardelia.provider.SettingsDatabaseProvider/system",
                "content://com.gardelia.provider.SettingsDatabaseProvider/secure",
                "content://com.gardelia.provider.SettingsDatabaseProvider/global"
            ),
            listOf(Tables.SYSTEM, Tables.SECURE, Tables.GLOBAL).map { (sources[it] as SettingsSource).uri }
        )
        androidx.activity.CallbackInvoker(graph.dataManager, 0).invoke()
        assertEquals("content://settings/system", (sources[Tables.SYSTEM] as SystemSettingsSource).currentUri)
        assertEquals("content://settings/global", (sources[Tables.GLOBAL] as SettingsSource).uri)
    }
}
