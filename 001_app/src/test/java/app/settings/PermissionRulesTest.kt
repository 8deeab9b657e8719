/*
 * Robolectric tests of the rules that decide whether each settings table can be edited, added to
 * or deleted from, and of how the companion app's write-secure grant is read. CompanionAnswer is a
 * fake content provider whose static column and value the tests change between calls.
 * installCompanion registers both the companion package and that provider under its authority, and
 * setUp resets the answer to 0 so each test starts alike. Other grants are set through Robolectric
 * shadows: the app-op mode behind the system-settings switch, and the app's own write-secure
 * permission.
 */
package app.settings

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.onboarding.PollingCollector
import com.gardelia.settings.database.editor.utils.Tables
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.AppOpsManager
import android.os.Process
import java.util.EnumSet

/** The companion app's permission answer as the editor reads it: column [column], value [granted]. */
class CompanionAnswer : ContentProvider() {
    override fun onCreate() = true
    /**
     * Only a URI whose last segment names the write-secure permission gets a cursor. That cursor
     * has one column named by [column] and holds a row only when [granted] is non-null, so a null
     * value yields an empty cursor. Any other path yields null.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
        if (uri.lastPathSegment != "writeSecurePermission") null
        else MatrixCursor(arrayOf(column)).apply { if (granted != null) addRow(arrayOf<Any>(granted!!)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    /**
     * Kept in the companion object so tests can change the answer while Robolectric owns the
     * provider instance. The values persist across tests, which is why each setUp resets them.
     */
    companion object {
        var column = "granted"
        var granted: Int? = 0
    }
}

@RunWith(RobolectricTestRunner::class)
class PermissionRulesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        CompanionAnswer.column = "granted"
        CompanionAnswer.granted = 0
    }

    private fun installCompanion() {
        // Both steps are needed for the companion to count: the package entry makes it appear
        // installed, and the provider answers queries under the companion's authority.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.gardelia.settings.database.provider" })
        Robolectric.buildContentProvider(CompanionAnswer::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
    }

    /** What the system's "modify system settings" switch sets. */
    private fun writeSettingsSwitch(on: Boolean) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
            if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )

    /**
     * The last argument of getPermissionIssues is always false here. root defaults to false, so
     * only the root test passes true.
     */
    private fun issues(table: Tables?, root: Boolean = false) = getPermissionIssues(app, table, root, false)

    @Test
    fun theCompanionsAnswerBecomesGrantedNotGrantedOrAFailure() {
        // Traced answers: with no companion the result is an UnsupportedOperationException
        // failure, 0 reads as false and 1 as true. An empty cursor is a failure, and so is a
        // cursor without the 'granted' column, for which checkProviderState is also false.
        assertTrue(queryWriteSecurePermission(app).exceptionOrNull() is UnsupportedOperationException)
        installCompanion()
        assertEquals(false, queryWriteSecurePermission(app).getOrNull())
        CompanionAnswer.granted = 1
        assertEquals(true, queryWriteSecurePermission(app).getOrNull())
        CompanionAnswer.granted = null
        assertTrue(queryWriteSecurePermission(app).isFailure)
        CompanionAnswer.granted = 1
        CompanionAnswer.column = "value"
        assertTrue(queryWriteSecurePermission(app).isFailure)
        assertFalse(checkProviderState(app))
    }

    @Test
    fun systemNeedsWriteSettingsAndSecureNeedsWriteSecureSettings() {
        // With the write-settings app-op errored and no permission granted, each settings table
        // reports exactly the one grant it lacks: SYSTEM the switch, SECURE the write-secure
        // permission.
        writeSettingsSwitch(false)
        assertEquals(EnumSet.of(SettingsAccessState.WRITE_SETTINGS_PERMISSION_NEEDED), issues(Tables.SYSTEM))
        assertEquals(EnumSet.of(SettingsAccessState.WRITE_SECURE_SETTINGS_PERMISSION_NEEDED), issues(Tables.SECURE))
        // Once both are granted, SYSTEM and GLOBAL are FINE, while JAVA_PROPERTIES is still
        // NOT_EDITABLE.
        writeSettingsSwitch(true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        assertEquals(EnumSet.of(SettingsAccessState.FINE), issues(Tables.SYSTEM))
        assertEquals(EnumSet.of(SettingsAccessState.FINE), issues(Tables.GLOBAL))
        assertEquals(EnumSet.of(SettingsAccessState.NOT_EDITABLE), issues(Tables.JAVA_PROPERTIES))
    }

    @Test
    fun withTheCompanionInstalledOnlyItsGrantCounts() {
        // The app's own write-secure grant is present but does not suffice: once the companion is
        // installed, SECURE needs the companion's grant until its provider answers 1.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        installCompanion()
        assertEquals(EnumSet.of(SettingsAccessState.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED), issues(Tables.SECURE))
        CompanionAnswer.granted = 1
        assertEquals(EnumSet.of(SettingsAccessState.FINE), issues(Tables.SECURE))
        assertTrue(checkProviderState(app))
    }

    @Test
    fun rootEditsEverythingButCannotAddOrDeleteProperties() {
        // Root mode makes SECURE FINE with no grants at all. Android properties are FINE to edit
        // but flagged as neither deletable nor addable, and the Linux environment stays
        // NOT_EDITABLE.
        assertEquals(EnumSet.of(SettingsAccessState.FINE), issues(Tables.SECURE, root = true))
        assertEquals(
            EnumSet.of(SettingsAccessState.FINE, SettingsAccessState.NOT_DELETEABLE, SettingsAccessState.NOT_ADDABLE),
            issues(Tables.ANDROID_PROPERTIES, root = true)
        )
        assertEquals(EnumSet.of(SettingsAccessState.NOT_EDITABLE), issues(Tables.LINUX_ENVIRONMENT, root = true))
    }

    @Test
    fun theOnboardingPollAsksTheCompanionWhenInstalledElseTheAppsOwnGrant() {
        // PollingCollector is a state machine (a Function2), started as the view model's flow starts it.
        @Suppress("UNCHECKED_CAST")
        val poll = { runBlocking { flow(PollingCollector(app, null) as suspend FlowCollector<Boolean>.() -> Unit).first() } }
        // Sequence: nothing granted gives false and the app's own grant gives true. Installing the
        // companion gives false again because it answers 0, and its answer of 1 gives true.
        assertFalse(poll())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        assertTrue(poll())
        installCompanion()
        assertFalse(poll())
        CompanionAnswer.granted = 1
        assertTrue(poll())
    }
}
