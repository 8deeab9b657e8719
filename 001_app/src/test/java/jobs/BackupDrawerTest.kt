package jobs

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.Launcher
import app.settings.editor.MarkDefaultBackupCreated
import app.settings.editor.dataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * The backup drawer's jobs from the main screen: the bottom bar's backup item opens the drawer, whose chips pick the
 * tables; the FAB asks for a name and creates the backup; a row's tap restores it, its bin deletes it. The results
 * are read from the screen, the Room backups database, the storage stand-in's files and the settings provider.
 * Signing in is the drawer's sign-in job (issue 26): here the test signs in through the Firebase Auth stand-in itself.
 */
@RunWith(RobolectricTestRunner::class)
class BackupDrawerTest {
    private val app get() = Launcher.app

    /** The tables' picks live in a static list, which outlives a test as it outlives a screen: each test starts unpicked. */
    @Before
    fun unpick() = TablesBackupViewModel.allTables.forEach { it.selected = false }

    /** The main screens a test opened; closed after it, as a person leaving the app (a live one would outlast the test). */
    private val opened = mutableListOf<MainActivity>()

    @After
    fun close() {
        FirebaseAuth.getInstance().signOut()
        opened.filter { !it.isDestroyed }.forEach(::leave)
    }

    /** The screen goes to the background and is destroyed, as when a person leaves the app. */
    private fun leave(screen: Activity) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(screen)
        instrumentation.callActivityOnStop(screen)
        instrumentation.callActivityOnDestroy(screen)
    }

    /** The device's network, as the platform reports it (Robolectric's connectivity shadow). */
    private fun network(internet: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun signIn() = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))

    /** Starts the app from the launcher, online and signed in unless told otherwise, and opens the drawer. */
    private fun openDrawer(internet: Boolean = true, signedIn: Boolean = true): MainActivity {
        network(internet)
        if (signedIn) signIn()
        val main = (Launcher.start() as MainActivity).also { opened += it }
        main.findViewById<View>(R.id.action_backup)!!.performClick()
        Launcher.settle { main.bottomNavDrawer.behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, main.bottomNavDrawer.behavior.state)
        return main
    }

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun drawer(main: MainActivity) = main.bottomNavDrawer.requireView()

    private fun pick(main: MainActivity, table: String) {
        find(drawer(main).findViewById<View>(R.id.secondary_list_view)!!, table)!!.performClick()
        Launcher.settle(1000) { false }
    }

    /** The FAB, with the drawer open, asks for a name; the name is typed and Create tapped. */
    private fun create(main: MainActivity, name: String): AlertDialog {
        main.findViewById<View>(R.id.fab)!!.performClick()
        Launcher.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.backup_name)!!.text = name
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Launcher.settle(2000) { false }
        return dialog
    }

    /** The backup list's row that shows [name]. */
    private fun row(main: MainActivity, name: String): View? {
        val list = drawer(main).findViewById<ViewGroup>(R.id.list_view)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, name) != null }
    }

    private fun shows(main: MainActivity, text: String) = Launcher.visibleTexts(main.window.decorView).contains(text)

    /** Rows of the Room backups database: id to name. */
    private fun stored(): Map<String, String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("BackupsDatabase").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT id, name FROM Backups", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toMap()
            }
        }

    private fun storageFile(id: String) =
        File(app.filesDir, "firebase-storage/NewUsersBackups/${FirebaseAuth.getInstance().currentUser!!.uid}/$id.json")

    /** Taps the dialog's OK button. */
    private fun accept() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Launcher.settle(2000) { false }
    }

    /** Leaves the app and comes back: the main screen opens again and loads the tables anew. */
    private fun reopen(main: MainActivity): MainActivity {
        leave(main)
        val again = (Launcher.open(Intent(app, MainActivity::class.java)) as MainActivity).also { opened += it }
        again.findViewById<View>(R.id.action_backup)!!.performClick()
        Launcher.settle { again.bottomNavDrawer.behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED }
        return again
    }

    private fun global(name: String) = Settings.Global.getString(app.contentResolver, name)

    @Test
    fun theBackupItemOpensTheDrawerWithTheTablesAndTheBackups() {
        val main = openDrawer()
        val texts = Launcher.visibleTexts(drawer(main))
        assertTrue(texts.containsAll(listOf("Backups", "System Table", "Global Table", "Linux environment", "Reset to Default")))
    }

    @Test
    fun aNamedBackupOfThePickedTableIsStoredAndListed() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        val main = openDrawer()
        pick(main, "Global Table")
        assertFalse(create(main, "mine").isShowing)
        val id = stored().entries.single { it.value == "mine" }.key
        assertTrue(storageFile(id).readText().contains(Settings.Global.AUTO_TIME))
        assertTrue(find(row(main, "mine")!!, app.getString(R.string.backup_id, id)) != null)
    }

    @Test
    fun anEmptyNameShowsTheFieldsErrorAndStoresNothing() {
        val main = openDrawer()
        pick(main, "Global Table")
        val dialog = create(main, "")
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.msg_backup_empty_name), dialog.findViewById<TextInputLayout>(R.id.backup_layout)!!.error)
        assertEquals(listOf("Reset to Default"), stored().values.toList())
        assertFalse(File(app.filesDir, "firebase-storage").exists())
    }

    @Test
    fun aBackupWithNoTablePickedAnswersWithItsMessage() {
        val main = openDrawer()
        create(main, "none")
        assertTrue(shows(main, app.getString(R.string.msg_backup_table_filter_missing2)))
        assertEquals(listOf("Reset to Default"), stored().values.toList())
    }

    @Test
    fun aCreateOfflineOrSignedOutAnswersWithTheMessageForIt() {
        val main = openDrawer(internet = false)
        pick(main, "Global Table")
        create(main, "offline")
        assertTrue(shows(main, app.getString(R.string.msg_sing_in_no_connection)))
        // The network comes back (the platform calls the app's network callback), but nobody is signed in.
        FirebaseAuth.getInstance().signOut()
        network(internet = true)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        create(main, "signed out")
        assertTrue(shows(main, app.getString(R.string.msg_not_singed_in)))
        assertEquals(listOf("Reset to Default"), stored().values.toList())
    }

    @Test
    fun aRestoreBringsTheChangedSettingBack() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        var main = openDrawer()
        pick(main, "Global Table")
        create(main, "before change")
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        main = reopen(main)
        row(main, "before change")!!.performClick()
        Launcher.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        accept()
        assertEquals("1", global(Settings.Global.AUTO_TIME))
        assertTrue(shows(main, app.getString(R.string.restore_backup_succeed)))
    }

    @Test
    fun aDeletedBackupLeavesTheListAndTheStore() {
        val main = openDrawer()
        pick(main, "Global Table")
        create(main, "to delete")
        val id = stored().entries.single { it.value == "to delete" }.key
        row(main, "to delete")!!.findViewById<View>(R.id.delete_button)!!.performClick()
        Launcher.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        accept()
        assertEquals(null, row(main, "to delete"))
        assertEquals(listOf("Reset to Default"), stored().values.toList())
        assertFalse(storageFile(id).exists())
    }

    @Test
    fun theResetToDefaultBackupIsMadeOnceAtTheFirstStartAndRestoresItsValues() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        var main = openDrawer()
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        main = reopen(main)
        assertEquals(listOf("Reset to Default"), stored().values.toList())
        row(main, "Reset to Default")!!.performClick()
        Launcher.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        accept()
        assertEquals("1", global(Settings.Global.AUTO_TIME))
    }

    @Test
    fun aResetToDefaultMigratedFromVersion1RestoresTheValuesOfItsFile() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        network(internet = true)
        signIn()
        val intent = Launcher.launch()
        // The device as version 1 left it: its backups database, the default backup's JSON in the app's files and
        // the flag that the default backup was made.
        val file = app.getDatabasePath("BackupsDatabase").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE IF NOT EXISTS `Backups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            v1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5a20681e5b875173afe238dffc318f')")
            v1.execSQL("INSERT INTO Backups (id, name, date) VALUES (?, ?, ?)", arrayOf<Any>("default-settings-backup", "Reset to Default", 1000L))
            v1.version = 1
        }
        File(app.filesDir, "default_backup.json").writeText("""{"GLOBAL":[{"key":"auto_time","value":"1"}]}""")
        runBlocking { app.dataStore.edit { (MarkDefaultBackupCreated(2, null) as suspend (MutablePreferences) -> Unit)(it) } }
        val main = (Launcher.open(intent) as MainActivity).also { opened += it }
        main.findViewById<View>(R.id.action_backup)!!.performClick()
        Launcher.settle { row(main, "Reset to Default") != null }
        row(main, "Reset to Default")!!.performClick()
        Launcher.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        accept()
        assertEquals("1", global(Settings.Global.AUTO_TIME))
    }
}
