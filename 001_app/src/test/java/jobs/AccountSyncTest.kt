/*
 * Each test starts the app through Launcher, opens the backup drawer's account part and taps in
 * it. It waits with `Launcher.settle` until the expected text shows, then checks FirebaseAuth's
 * current user or the files the storage wrote under `filesDir/firebase-storage`. `@Before` gives
 * the active network the internet capability. `@After` signs out of both the device's account
 * provider and FirebaseAuth, then closes the app, so each test starts signed out. Storage objects
 * are put in place before the refresh, which is the `back_image_view` tap.
 */
package jobs

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import app.backups.local.LocalBackup
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase
import com.google.android.gms.auth.GoogleAccountCredentialProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.Launcher
import java.io.File
import java.time.Duration
import java.util.Date

/**
 * The account part of the main screen's backup drawer, from the launcher: signing in with the device's Google
 * account (the Credential Manager stand-in) and out, the account shown at start, and the refresh, which re-uploads
 * the backups of the old storage path and lists the ones the storage holds for the account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    private val app get() = Launcher.app
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * The JSON put into storage as a backup's body: one GLOBAL entry, `auto_time` set to "1". The
     * last test compares an uploaded file to it as text.
     */
    private val backup = """{"GLOBAL":[{"key":"auto_time","value":"1"}]}"""

    @Before
    fun online() {
        // The device's network has the internet capability a connected device reports.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // A new capabilities object has none; only internet is added, then it is attached to the
        // active network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @After
    fun signOut() {
        // The device account and the Firebase session are both cleared, so the next test's start
        // shows no account.
        GoogleAccountCredentialProvider.signOut()
        auth.signOut()
        Launcher.close()
    }

    /** Opens the drawer from the bottom bar's Backups item and its account part from the toolbar's account icon. */
    private fun openAccount(screen: Activity): View {
        screen.find<View>(R.id.action_backup).performClick()
        // The sheet slides up on the looper's clock; a change of its state closes the account part again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val drawer = screen.find<View>(R.id.bottom_nav_drawer)
        // The account icon is the toolbar's navigation button. It is found as the single
        // ImageButton whose content description matches `navigationContentDescription`.
        val toolbar = drawer.find<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .single { it is ImageButton && it.contentDescription == toolbar.navigationContentDescription }.performClick()
        // The sandwich animation reveals the account part (225 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Alpha 1 confirms the reveal has finished before the drawer is handed back.
        assertEquals(1f, drawer.find<View>(R.id.root_layout).alpha)
        return drawer
    }

    /**
     * The `!!` makes a missing id fail right here rather than at a later use.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun texts(view: View) = Launcher.visibleTexts(view)

    private fun settleOn(view: View, text: String) {
        // `settle` runs until the text shows or it gives up. The assertion then reports what was
        // on screen if it gave up.
        Launcher.settle { text in texts(view) }
        assertTrue("'$text' not on screen: ${texts(view)}", text in texts(view))
    }

    /**
     * The path under the app's files where storage objects land; tests read uploads from it.
     */
    private fun stored(path: String) = File(app.filesDir, "firebase-storage/$path")

    @Test
    fun signingInShowsTheAccountAndSigningOutHidesIt() {
        // This puts an account on the device; the Sign in tap below then uses it.
        GoogleAccountCredentialProvider.signIn("ada@example.invalid", "Ada Lovelace")
        val screen = Launcher.start()
        val drawer = openAccount(screen)
        val signIn = drawer.find<TextView>(R.id.action_button)
        assertEquals(app.getString(R.string.drawer_sign_in), signIn.text)
        signIn.performClick()
        settleOn(drawer, "Ada Lovelace")
        assertFalse(signIn.isShown)
        assertEquals("Ada Lovelace", auth.currentUser!!.displayName)

        // Tapping the title signs the account out.
        drawer.find<View>(R.id.title_view).performClick()
        Launcher.settle { signIn.isShown }
        assertTrue(signIn.isShown)
        assertFalse("Ada Lovelace" in texts(drawer))
        assertNull(auth.currentUser)
    }

    @Test
    fun signingInWhileSignedInShowsTheMessageAndKeepsTheAccount() {
        GoogleAccountCredentialProvider.signIn("ada@example.invalid", "Ada Lovelace")
        val screen = Launcher.start()
        val drawer = openAccount(screen)
        // Signed in after the drawer showed its account part, which still offers Sign in.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        drawer.find<View>(R.id.action_button).performClick()
        settleOn(screen.window.decorView, app.getString(R.string.msg_already_singed_in))
        // The display name stays "Local user"; the device account's "Ada Lovelace" is not taken.
        assertEquals("Local user", auth.currentUser!!.displayName)
    }

    @Test
    fun signingInWithNoAccountOnTheDeviceShowsTheNoticeAndStaysSignedOut() {
        // No device account was signed in, and the notice shown is the no-connection string.
        val screen = Launcher.start()
        val drawer = openAccount(screen)
        drawer.find<View>(R.id.action_button).performClick()
        settleOn(screen.window.decorView, app.getString(R.string.msg_sing_in_no_connection))
        assertTrue(drawer.find<View>(R.id.action_button).isShown)
        assertNull(auth.currentUser)
    }

    @Test
    fun anAccountSignedInBeforeShowsAtStart() {
        // Signing in before the start means the drawer shows the account at once.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val drawer = openAccount(Launcher.start())
        settleOn(drawer, "Local user")
        assertFalse(drawer.find<View>(R.id.action_button).isShown)
    }

    @Test
    fun aRefreshListsTheBackupsTheStorageHoldsForTheAccount() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val screen = Launcher.start()
        val uid = auth.currentUser!!.uid
        // Put into the storage beforehand, from another device: no local row has it.
        FirebaseStorage.getInstance().reference.child("NewUsersBackups/$uid/cloud-id.json")
            .putBytes(backup.toByteArray(), StorageMetadata.Builder().setCustomMetadata("backupName", "From the cloud").build())
        val drawer = openAccount(screen)
        assertFalse("From the cloud" in texts(drawer))
        drawer.find<View>(R.id.back_image_view).performClick()
        settleOn(drawer, "From the cloud")
        // The refreshed list keeps the Reset to Default row next to the cloud one.
        assertTrue("Reset to Default" in texts(drawer))
    }

    @Test
    fun aRefreshListsABackupStoredWithoutANameUnderItsId() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val screen = Launcher.start()
        // With no metadata name, the row shows the file name without `.json`: "cloud-id".
        FirebaseStorage.getInstance().reference.child("NewUsersBackups/${auth.currentUser!!.uid}/cloud-id.json").putBytes(backup.toByteArray(), StorageMetadata.Builder().build())
        val drawer = openAccount(screen)
        drawer.find<View>(R.id.back_image_view).performClick()
        settleOn(drawer, "cloud-id")
    }

    @Test
    fun aRefreshMeetingAFileTooLargeToBeABackupFailsAndKeepsTheList() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val screen = Launcher.start()
        // 2 × 1024 × 1024 = 2 MiB of zeros. The expected message is the storage's buffer-size
        // error, and the list stays as it was.
        FirebaseStorage.getInstance().reference.child("NewUsersBackups/${auth.currentUser!!.uid}/large.json").putBytes(ByteArray(2 * 1024 * 1024), StorageMetadata.Builder().build())
        val drawer = openAccount(screen)
        drawer.find<View>(R.id.back_image_view).performClick()
        settleOn(screen.window.decorView, "The maximum allowed buffer size was exceeded.")
        assertTrue("Reset to Default" in texts(drawer))
    }

    @Test
    fun aRefreshSignedOutShowsTheSignInNotice() {
        val screen = Launcher.start()
        // No sign-in happens here, so FirebaseAuth has no user when the refresh is tapped.
        openAccount(screen).find<View>(R.id.back_image_view).performClick()
        settleOn(screen.window.decorView, app.getString(R.string.msg_not_singed_in))
    }

    @Test
    fun aRefreshOfflineShowsTheNoConnectionNotice() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities replace the ones `@Before` set, so the device reports no internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val screen = Launcher.start()
        openAccount(screen).find<View>(R.id.back_image_view).performClick()
        settleOn(screen.window.decorView, app.getString(R.string.msg_sing_in_no_connection))
    }

    @Test
    fun aRefreshUploadsABackupOfTheOldPathAgainUnderTheAccount() {
        // A row from before backups kept their settings (database version 1), whose file is on the old path.
        Room.databaseBuilder(app, BackupsDatabase::class.java, "BackupsDatabase").addMigrations(BackupsDatabase.converters).build()
            .apply { runBlocking { backupDao().insert(LocalBackup("old-id", "Old backup", Date(1000L), null)) } }.close()
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val screen = Launcher.start()
        val uid = auth.currentUser!!.uid
        // The old path has no uid folder: `UsersBackups/<id>.json`.
        FirebaseStorage.getInstance().reference.child("UsersBackups/old-id.json")
            .putBytes(backup.toByteArray(), StorageMetadata.Builder().setCustomMetadata("backupName", "Old backup").build())
        val drawer = openAccount(screen)
        drawer.find<View>(R.id.back_image_view).performClick()
        // This waits until both the re-upload under the account's uid exists and the row shows.
        Launcher.settle { stored("NewUsersBackups/$uid/old-id.json").exists() && "Old backup" in texts(drawer) }
        // The uploaded body is the old object's bytes unchanged.
        assertEquals(backup, stored("NewUsersBackups/$uid/old-id.json").readText())
        assertTrue("Old backup" in texts(drawer))
        // The default backup, which has no stored settings either, stays local.
        assertFalse(stored("NewUsersBackups/$uid/default-settings-backup.json").exists())
    }
}
