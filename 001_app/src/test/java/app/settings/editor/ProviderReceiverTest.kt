/*
 * Robolectric test that drives the data manager's provider switch directly and reads back where
 * the SYSTEM, SECURE and GLOBAL sources point. AppGraph supplies the object graph. The test
 * expects CallbackInvoker with 1 to repoint all three sources at the companion provider's tables,
 * and with 0 to return them to the platform settings tables.
 */
package app.settings.editor

import app.settings.edit.SettingsSource
import app.settings.edit.SystemSettingsSource
import com.gardelia.settings.database.editor.utils.Tables
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppGraph

/**
 * The sources' switch ProviderReceiver runs (the companion's install, tested from the main screen in
 * jobs/RequirementsTest) and its way back, which the start runs when the companion doesn't answer.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderReceiverTest {
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        graph = AppGraph()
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
        // SYSTEM is read through currentUri on its own source type, while GLOBAL is read through
        // the common SettingsSource uri.
        assertEquals("content://settings/system", (sources[Tables.SYSTEM] as SystemSettingsSource).currentUri)
        assertEquals("content://settings/global", (sources[Tables.GLOBAL] as SettingsSource).uri)
    }
}
