package jobs

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import testing.Launcher
import app.settings.editor.MarkDefaultBackupCreated
import app.settings.editor.dataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.time.Duration
import io.gardelia.nchip.AnimatedChip

/**
 * The backup drawer's jobs from the main screen: the bottom bar's backup item opens the drawer, whose chips pick the
 * tables; the FAB asks for a name and creates the backup; a row's tap restores it, its bin deletes it. The results
 * are read from the screen, the Room backups database, the storage stand-in's files and the settings provider.
 * Signing in is the drawer's sign-in job: here the test signs in through the Firebase Auth stand-in itself.
 */
@RunWith(RobolectricTestRunner::class)
class BackupDrawerTest {
    private val app get() = Launcher.app

    /** The tables' picks live in a static list, which outlives a test as it outlives a screen: each test starts unpicked. */
    @Before
    fun unpick() = TablesBackupViewModel.allTables.forEach { it.selected = false }

    @After
    fun close() {
        FirebaseAuth.getInstance().signOut()
        Launcher.close()
    }

    private fun signIn() = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))

    /** Starts the app from the launcher, online and signed in unless told otherwise, and opens the drawer. */
    private fun openDrawer(internet: Boolean = true, signedIn: Boolean = true): MainActivity {
        Launcher.network(internet)
        if (signedIn) signIn()
        val main = Launcher.start() as MainActivity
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

    /** Runs the screen, its clock too (the frames that lay out a list, the chips' animation), until [done]. */
    private fun settle(done: () -> Boolean) = Launcher.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** Taps a table's chip; it checks once its animation ends. */
    private fun pick(main: MainActivity, table: String) {
        val chip = find(drawer(main).findViewById<View>(R.id.secondary_list_view)!!, table) as AnimatedChip
        chip.performClick()
        settle { chip.isChecked }
        assertTrue(chip.isChecked)
    }

    /** The FAB, with the drawer open, asks for a name; the name is typed and Create tapped; the screen runs until [done]. */
    private fun create(main: MainActivity, name: String, done: () -> Boolean): AlertDialog {
        main.findViewById<View>(R.id.fab)!!.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.backup_name)!!.text = name
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(done)
        assertTrue(done())
        return dialog
    }

    /** The backup list's row that shows [name], once the list shows it: the list is scrolled to it as a person would. */
    private fun row(main: MainActivity, name: String): View {
        val list = drawer(main).findViewById<RecyclerView>(R.id.list_view)!!
        settle {
            shownRow(main, name) != null ||
                false.also { if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0) }
        }
        return shownRow(main, name) ?: error("no row '$name' in the backup list")
    }

    private fun shownRow(main: MainActivity, name: String): View? {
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

    /** Taps the row, which asks whether to restore it, and OK; the screen runs until it shows [answer]. */
    private fun restore(main: MainActivity, name: String, answer: String = app.getString(R.string.restore_backup_succeed)) {
        row(main, name).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        accept()
        settle { shows(main, answer) }
        assertTrue(Launcher.visibleTexts(main.window.decorView).toString(), shows(main, answer))
    }

    /** Taps the row's bin, which asks whether to delete it, and OK. */
    private fun delete(main: MainActivity, name: String) {
        row(main, name).findViewById<View>(R.id.delete_button)!!.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        accept()
    }

    /** Taps the dialog's OK button. */
    private fun accept() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Leaves the app and comes back: the main screen opens again and loads the tables anew. */
    private fun reopen(): MainActivity {
        Launcher.close()
        val again = Launcher.open(Intent(app, MainActivity::class.java)) as MainActivity
        again.findViewById<View>(R.id.action_backup)!!.performClick()
        Launcher.settle { again.bottomNavDrawer.behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED }
        return again
    }

    /** Backs the Global table up as [name], with its auto time on, from a first start. */
    private fun backUpGlobal(name: String) {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        val first = openDrawer()
        pick(first, "Global Table")
        create(first, name) { name in stored().values }
    }

    private fun global(name: String) = Settings.Global.getString(app.contentResolver, name)

    @Test
    fun theBackupItemOpensTheDrawerWithTheTablesAndTheBackups() {
        val main = openDrawer()
        val shown = listOf("Backups", "System Table", "Global Table", "Linux environment", "Reset to Default")
        settle { Launcher.visibleTexts(drawer(main)).containsAll(shown) }
        assertTrue(Launcher.visibleTexts(drawer(main)).toString(), Launcher.visibleTexts(drawer(main)).containsAll(shown))
        // The Reset to Default backup can't be deleted: its row has no bin.
        assertFalse(row(main, "Reset to Default").findViewById<View>(R.id.delete_button)!!.isShown)
    }

    @Test
    fun aNamedBackupOfThePickedTableIsStoredAndListed() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        val main = openDrawer()
        pick(main, "Global Table")
        val dialog = create(main, "mine") { "mine" in stored().values }
        assertFalse(dialog.isShowing)
        val id = stored().entries.single { it.value == "mine" }.key
        assertTrue(storageFile(id).readText().contains(Settings.Global.AUTO_TIME))
        assertTrue(find(row(main, "mine"), app.getString(R.string.backup_id, id)) != null)
    }

    @Test
    fun afterComingBackTheTablesShownPickedAreTheOnesBackedUp() {
        backUpGlobal("first")
        val main = reopen()
        assertTrue((find(drawer(main).findViewById<View>(R.id.secondary_list_view)!!, "Global Table") as AnimatedChip).isChecked)
        create(main, "again") { "again" in stored().values }
        assertTrue(storageFile(stored().entries.single { it.value == "again" }.key).readText().contains(Settings.Global.AUTO_TIME))
    }

    @Test
    fun anEmptyNameShowsTheFieldsErrorAndStoresNothing() {
        val main = openDrawer()
        pick(main, "Global Table")
        lateinit var field: TextInputLayout
        val dialog = create(main, "") { ShadowDialog.getLatestDialog().findViewById<TextInputLayout>(R.id.backup_layout)!!.also { field = it }.error != null }
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.msg_backup_empty_name), field.error)
        assertEquals(listOf("Reset to Default"), stored().values.toList())
        assertFalse(File(app.filesDir, "firebase-storage").exists())
    }

    @Test
    fun aBackupWithNoTablePickedAnswersWithItsMessage() {
        val main = openDrawer()
        create(main, "none") { shows(main, app.getString(R.string.msg_backup_table_filter_missing2)) }
        assertEquals(listOf("Reset to Default"), stored().values.toList())
    }

    @Test
    fun aCreateOfflineOrSignedOutAnswersWithTheMessageForIt() {
        val main = openDrawer(internet = false)
        pick(main, "Global Table")
        create(main, "offline") { shows(main, app.getString(R.string.msg_sing_in_no_connection)) }
        // The network comes back (the platform calls the app's network callback), but nobody is signed in.
        FirebaseAuth.getInstance().signOut()
        Launcher.network(internet = true)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        create(main, "signed out") { shows(main, app.getString(R.string.msg_not_singed_in)) }
        assertEquals(listOf("Reset to Default"), stored().values.toList())
    }

    @Test
    fun aRestoreBringsTheChangedSettingBack() {
        backUpGlobal("before change")
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        val main = reopen()
        restore(main, "before change")
        assertEquals("1", global(Settings.Global.AUTO_TIME))
    }

    @Test
    fun aDeletedBackupLeavesTheListAndTheStore() {
        val main = openDrawer()
        pick(main, "Global Table")
        create(main, "to delete") { "to delete" in stored().values }
        val id = stored().entries.single { it.value == "to delete" }.key
        delete(main, "to delete")
        settle { shownRow(main, "to delete") == null }
        assertEquals(null, shownRow(main, "to delete"))
        assertEquals(listOf("Reset to Default"), stored().values.toList())
        assertFalse(storageFile(id).exists())
    }

    @Test
    fun theResetToDefaultBackupIsMadeOnceAtTheFirstStartAndRestoresItsValues() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "1")
        openDrawer()
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        val main = reopen()
        assertEquals(listOf("Reset to Default"), stored().values.toList())
        restore(main, "Reset to Default")
        assertEquals("1", global(Settings.Global.AUTO_TIME))
    }

    /**
     * Starts the app on a device as version 1 left it: its backups database with these rows (id to name; version 1
     * kept no settings in them) and the flag that the default backup was made.
     */
    private fun startAtVersion1(vararg rows: Pair<String, String>, internet: Boolean = true): MainActivity {
        Launcher.network(internet)
        signIn()
        val intent = Launcher.launch()
        val file = app.getDatabasePath("BackupsDatabase").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE IF NOT EXISTS `Backups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            v1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5a20681e5b875173afe238dffc318f')")
            rows.forEach { (id, name) -> v1.execSQL("INSERT INTO Backups (id, name, date) VALUES (?, ?, ?)", arrayOf<Any>(id, name, 1000L)) }
            v1.version = 1
        }
        runBlocking { app.dataStore.edit { (MarkDefaultBackupCreated(2, null) as suspend (MutablePreferences) -> Unit)(it) } }
        val main = Launcher.open(intent) as MainActivity
        main.findViewById<View>(R.id.action_backup)!!.performClick()
        return main
    }

    private val autoTimeOn = """{"GLOBAL":[{"key":"auto_time","value":"1"}]}"""

    @Test
    fun aResetToDefaultOfVersion1RestoresTheValuesOfItsFileOrSaysItIsGone() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        val main = startAtVersion1("default-settings-backup" to "Reset to Default")
        // Version 1 kept the default backup's settings in the app's files.
        restore(main, "Reset to Default", "Can't load Reset to Default json file from internal storage.")
        assertEquals("0", global(Settings.Global.AUTO_TIME))
        File(app.filesDir, "default_backup.json").writeText(autoTimeOn)
        restore(main, "Reset to Default")
        assertEquals("1", global(Settings.Global.AUTO_TIME))
    }

    @Test
    fun aBackupOfVersion1IsRestoredFromTheOldStoragePathOnlyOnline() {
        Settings.Global.putString(app.contentResolver, Settings.Global.AUTO_TIME, "0")
        val main = startAtVersion1("default-settings-backup" to "Reset to Default", "old-id" to "Old backup", internet = false)
        FirebaseStorage.getInstance().reference.child("UsersBackups/old-id.json")
            .putBytes(autoTimeOn.toByteArray(), StorageMetadata.Builder().setCustomMetadata("backupName", "Old backup").build())
        restore(main, "Old backup", app.getString(R.string.msg_sing_in_no_connection))
        assertEquals("0", global(Settings.Global.AUTO_TIME))
        Launcher.network(internet = true)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        restore(main, "Old backup")
        assertEquals("1", global(Settings.Global.AUTO_TIME))
    }

    @Test
    fun aDeleteTheStorageRefusesSaysSoAndKeepsTheRow() {
        val main = openDrawer()
        pick(main, "Global Table")
        create(main, "gone elsewhere") { "gone elsewhere" in stored().values }
        val id = stored().entries.single { it.value == "gone elsewhere" }.key
        // Deleted from the storage on another device.
        assertTrue(storageFile(id).delete())
        delete(main, "gone elsewhere")
        // The message says why: the storage's answer follows the notice.
        val refused = { Launcher.visibleTexts(main.window.decorView).any { it.startsWith(app.getString(R.string.error_delete_backup, "")) && it.endsWith("$id.json") } }
        settle(refused)
        assertTrue(Launcher.visibleTexts(main.window.decorView).toString(), refused())
        assertTrue(shownRow(main, "gone elsewhere") != null)
        assertEquals(setOf("Reset to Default", "gone elsewhere"), stored().values.toSet())
    }
}
