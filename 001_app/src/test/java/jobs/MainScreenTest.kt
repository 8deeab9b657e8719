/*
 * Exercises the main screen as opened from the launcher: the table tabs, swipe-to-delete with
 * Undo, the FAB, the bottom bar, the companion-provider bulletins, in-app updates, connection
 * analytics and session loyalty. Each test starts the screen through Launcher and reads visible
 * texts. selectTab and tap step the UI. nextStarted pops the application shadow's queue of started
 * intents, so a call made before an action throws away earlier starts, and the call made after
 * returns the one that action made. page finds the current SettingsFragment inside the nav host's
 * child fragment manager by its pager tag. Rows are seeded before each test; the update manager
 * and Launcher are reset after.
 */
package jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import com.gardelia.settings.database.provider.SettingsDatabaseProvider
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.editor.PreferenceKeys
import app.settings.editor.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AnalyticsEvents
import testing.PlayUpdates
import testing.Launcher

/** The main screen as a person uses it, from the launcher icon: the table tabs, swipe and Undo, the FAB, the bars. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainScreenTest {
    /**
     * Getters, so each use reads the current Launcher.app and its resolver.
     */
    private val app get() = Launcher.app
    private val resolver get() = app.contentResolver

    @Before
    fun device() {
        // One known row in System and one in Secure, so tab 0 and tab 1 each show a key and value
        // the tests look for.
        Settings.System.putString(resolver, "screen_brightness", "120")
        Settings.Secure.putString(resolver, "android_id", "abc")
    }

    @After
    fun leave() {
        // Cleared so a later test gets a fake update manager only if it sets one itself.
        PlayUpdates.manager = null
        Launcher.close()
    }

    private fun texts(screen: Activity) = Launcher.visibleTexts(screen.window.decorView)

    /**
     * Preorder search: a parent that matches wins over its children, and unlike ClipboardTest's
     * find it does not check visibility unless match does.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && match(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    /** Taps the shown view whose text is [text]. */
    private fun tap(screen: Activity, text: String) =
        find(screen.window.decorView, TextView::class.java) { it.isShown && it.text.toString() == text }!!.performClick()

    private fun selectTab(main: MainActivity, position: Int) {
        main.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(position)!!.view.performClick()
        // page throws while the new page's fragment is not attached yet; runCatching turns that
        // into false so settle keeps waiting, not failing.
        Launcher.settle { main.findViewById<ViewPager2>(R.id.pager)!!.currentItem == position && runCatching { page(main).isResumed }.getOrDefault(false) }
    }

    /** The settings list on the page shown. */
    private fun page(main: MainActivity): SettingsFragment {
        val pager = main.findViewById<ViewPager2>(R.id.pager)!!
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The tag is "f" plus the current item, e.g. "f2" on the third tab; a missing fragment
        // fails with "no page yet".
        return host.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as SettingsFragment? ?: error("no page yet")
    }

    /**
     * Returns the next started intent or null, and removes it from the queue.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun eachTabListsItsTablesRows() {
        val main = Launcher.start() as MainActivity
        // The app name must appear exactly once among the visible texts.
        assertEquals(1, texts(main).count { it == app.getString(R.string.app_name) })
        // Each bar control shows its word beside its placeholder shape.
        val words = listOf(R.string.action_search, R.string.action_preferences, R.string.action_backup, R.string.action_feedback)
        // The list of texts is the failure message, so a failing run shows what was on screen.
        assertTrue(texts(main).toString(), texts(main).containsAll(words.map(app::getString)))
        assertTrue(texts(main).containsAll(listOf("screen_brightness", "120")))
        assertFalse("android_id" in texts(main))

        selectTab(main, 1)
        Launcher.settle { "android_id" in texts(main) }
        assertTrue(texts(main).containsAll(listOf("android_id", "abc")))
        assertFalse("screen_brightness" in texts(main))
    }

    @Test
    fun aSwipedRowIsDeletedAndUndoPutsItBack() {
        // The row swiped here is in Secure, so the app gets WRITE_SECURE_SETTINGS before the
        // screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        val main = Launcher.start() as MainActivity
        selectTab(main, 1)
        val list = page(main).binding.recyclerView
        Launcher.settle { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!
        // The row's first child must be the TextView holding the key.
        assertEquals("android_id", (row.itemView as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })

        // The callback is driven directly instead of a touch gesture: its flags must include
        // RIGHT, and then onSwiped runs the delete.
        val swipe = swipeCallback(list)
        assertTrue(swipe.getMovementFlags(list, row) and ItemTouchHelper.RIGHT != 0)
        swipe.onSwiped(row, ItemTouchHelper.RIGHT)
        // Waits for both the removed row and the Undo text, so tap below finds it.
        Launcher.settle { Settings.Secure.getString(resolver, "android_id") == null && "Undo" in texts(main) }
        assertNull(Settings.Secure.getString(resolver, "android_id"))

        tap(main, "Undo")
        Launcher.settle { Settings.Secure.getString(resolver, "android_id") != null }
        assertEquals("abc", Settings.Secure.getString(resolver, "android_id"))
    }

    /** The swipe callback the list registered with its ItemTouchHelper. */
    private fun swipeCallback(list: RecyclerView): ItemTouchHelper.Callback {
        // single throws unless exactly one ItemTouchHelper is among the list's item decorations;
        // its callback is read from the private mCallback field by reflection, as ItemTouchHelper
        // has no getter for it.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    @Test
    fun aRowTappedAfterGoingThroughEveryTabOpensItsDetails() {
        val main = Launcher.start() as MainActivity
        // A page the pager let go is made again when its tab comes back.
        for (position in listOf(1, 2, 3, 4, 5, 0)) selectTab(main, position)
        // After tabs 1 to 5 and back to 0, the tap below lands on a page 0 that may have been made
        // again.
        val list = page(main).binding.recyclerView
        Launcher.settle { list.findViewHolderForAdapterPosition(0) != null }
        // Discards the launcher's start so the next call returns the row's intent.
        nextStarted()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = nextStarted()!!
        assertEquals("com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity", details.component!!.className)
        // The table extra is compared by its toString, "SYSTEM" for tab 0.
        assertEquals("SYSTEM", details.getSerializableExtra("extra_table").toString())
    }

    @Test
    fun theFabOpensTheDetailsScreenToAddASettingToTheTableShown() {
        val main = Launcher.start() as MainActivity
        // Tab 2 is the GLOBAL table, as the extra below confirms.
        selectTab(main, 2)
        nextStarted()
        main.findViewById<View>(R.id.fab)!!.performClick()
        val details = nextStarted()!!
        assertEquals("com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity", details.component!!.className)
        // No setting extra marks add mode, which the opened screen shows as the new-setting title.
        assertNull(details.getParcelableExtra("extra_setting"))
        assertEquals("GLOBAL", details.getSerializableExtra("extra_table").toString())
        val screen = Launcher.open(details)
        assertTrue(texts(screen).toString(), app.getString(R.string.new_setting) in texts(screen))
    }

    @Test
    fun theSearchItemOpensTheSearchScreen() {
        val main = Launcher.start() as MainActivity
        nextStarted()
        main.findViewById<View>(R.id.action_search)!!.performClick()
        val search = nextStarted()!!
        assertEquals("com.gardelia.settings.database.editor.view.ui.SearchActivity", search.component!!.className)
        // Opening the intent checks only that the search screen starts without failing.
        Launcher.open(search)
    }

    @Test
    fun theBottomBarOpensThePreferencesTheBackupDrawerAndFeedback() {
        val main = Launcher.start() as MainActivity
        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)!!
        // The preferences control is found by its content description inside the bar.
        find(bar, View::class.java) { it.contentDescription == app.getString(R.string.action_preferences) }!!.performClick()
        Launcher.settle { main.supportFragmentManager.findFragmentByTag("PreferenceDialog")?.isResumed == true }
        assertTrue(main.supportFragmentManager.findFragmentByTag("PreferenceDialog")!!.requireView().isShown)
        // Back dismisses the dialog; the wait passes once its tag is gone.
        main.onBackPressedDispatcher.onBackPressed()
        Launcher.settle { main.supportFragmentManager.findFragmentByTag("PreferenceDialog") == null }

        // The first backup click moves the drawer behavior from state 5 to 6, and a second click
        // brings it back to 5.
        main.findViewById<View>(R.id.action_backup)!!.performClick()
        Launcher.settle { main.bottomNavDrawer.behavior.state != 5 }
        assertEquals(6, main.bottomNavDrawer.behavior.state)
        main.findViewById<View>(R.id.action_backup)!!.performClick()
        Launcher.settle { main.bottomNavDrawer.behavior.state == 5 }
        assertEquals(5, main.bottomNavDrawer.behavior.state)

        nextStarted()
        // If no view with this id exists, the bar's menu item is performed by id instead.
        main.findViewById<View>(R.id.action_feedback)?.performClick() ?: bar.menu.performIdentifierAction(R.id.action_feedback, 0)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the email intent, whose recipients must be only the support address.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(app.getString(R.string.support_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun aProviderWithoutTheSecureGrantShowsItsBulletinWhoseHelpOpensTheRequirementsCentre() {
        // The companion package is installed and its provider is created under its authority
        // without the secure grant, so the permission bulletin shows.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.gardelia.settings.database.provider" })
        Robolectric.buildContentProvider(SettingsDatabaseProvider::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
        val main = Launcher.start() as MainActivity
        Launcher.settle { app.getString(R.string.requirements_write_secure_provider_perm) in texts(main) }
        assertTrue(app.getString(R.string.requirements_write_secure_provider_perm) in texts(main))
        // Help opens the requirements centre as a fragment tagged "RequirementsCenter".
        tap(main, app.getString(R.string.help))
        Launcher.settle { main.supportFragmentManager.findFragmentByTag("RequirementsCenter")?.isResumed == true }
        assertTrue(main.supportFragmentManager.findFragmentByTag("RequirementsCenter")!!.requireView().isShown)
    }

    @Test
    fun aCompanionInstalledAndGrantedBeforeTheStartTakesTheSecureEdits() {
        // Installed, its provider answering and holding WRITE_SECURE_SETTINGS (here it runs as the app does); no broadcast.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.gardelia.settings.database.provider" })
        // A provider that records inserts answers under the companion's authority; its list is
        // cleared so only this test's inserts count.
        Robolectric.buildContentProvider(RequirementsTest.CountingProvider::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
        RequirementsTest.CountingProvider.inserted.clear()
        val main = Launcher.start() as MainActivity
        selectTab(main, 1)
        val list = page(main).binding.recyclerView
        Launcher.settle { list.findViewHolderForAdapterPosition(0) != null }
        swipeCallback(list).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.RIGHT)
        Launcher.settle { "Undo" in texts(main) }
        tap(main, "Undo")
        Launcher.settle { Settings.Secure.getString(resolver, "android_id") != null }
        // Undo's restore reached the companion provider as exactly one insert, recorded as
        // "secure/android_id".
        assertEquals(listOf("secure/android_id"), RequirementsTest.CountingProvider.inserted)
    }

    @Test
    fun anAvailableUpdateStartsTheFlexibleFlowAndOnceDownloadedRestartInstallsIt() {
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        PlayUpdates.manager = play
        val main = Launcher.start() as MainActivity
        // The fake manager has an update ready, so starting the screen shows the flexible flow's
        // confirmation at once.
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        Launcher.settle { app.getString(R.string.update_downloaded_message) in texts(main) }
        assertTrue(app.getString(R.string.update_downloaded_message) in texts(main))
        // Restart, shown once the download completes, starts the install, as the splash shows.
        tap(main, app.getString(R.string.restart))
        assertTrue(play.isInstallSplashScreenVisible)
    }

    @Test
    fun theMainScreenSendsItsConnectionStateToAnalytics() {
        // Each state gets a fresh screen with the log cleared; only events ending in "Internet"
        // are compared, so other events do not matter.
        for ((internet, event) in listOf(true to "withInternet", false to "noInternet")) {
            AnalyticsEvents.logged.clear()
            Launcher.network(internet)
            Launcher.start()
            Launcher.settle { event in AnalyticsEvents.logged }
            assertEquals(listOf(event), AnalyticsEvents.logged.filter { it.endsWith("Internet") })
            // Closed so the next pass starts a new screen.
            Launcher.close()
        }
    }

    // The rules the jobs rest on.

    @Test
    fun theFabShowsOnlyOnTheTablesARowCanBeAddedTo() {
        val main = Launcher.start() as MainActivity
        val fab = main.findViewById<FloatingActionButton>(R.id.fab)!!
        selectTab(main, 3)
        // isOrWillBeHidden also holds while the hide animation runs, so the wait does not depend
        // on its timing.
        Launcher.settle { fab.isOrWillBeHidden }
        assertTrue(fab.isOrWillBeHidden)
        selectTab(main, 1)
        Launcher.settle { fab.isOrWillBeShown }
        assertTrue(fab.isOrWillBeShown)
    }

    @Test
    fun withTheBackupDrawerOpenTheFabAsksForABackupName() {
        val main = Launcher.start() as MainActivity
        main.findViewById<View>(R.id.action_backup)!!.performClick()
        // With the drawer at state 6, the FAB asks for a backup name and starts no activity, as
        // the final null shows.
        Launcher.settle { main.bottomNavDrawer.behavior.state == 6 }
        nextStarted()
        main.findViewById<View>(R.id.fab)!!.performClick()
        Launcher.settle { main.supportFragmentManager.findFragmentByTag("backup_name_dialog") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("backup_name_dialog") != null)
        assertNull(nextStarted())
    }

    @Test
    fun aRowOfAReadOnlyTableCannotBeSwiped() {
        val main = Launcher.start() as MainActivity
        // The Java properties are read-only in every edit mode.
        selectTab(main, 4)
        val list = page(main).binding.recyclerView
        Launcher.settle { list.findViewHolderForAdapterPosition(0) != null }
        // Zero flags allow neither drag nor swipe.
        assertEquals(0, swipeCallback(list).getMovementFlags(list, list.findViewHolderForAdapterPosition(0)!!))
    }

    @Test
    fun aCompanionAppTooOldToAnswerShowsItsBulletinWhoseHelpOpensItsCard() {
        // Installed, but without the provider the editor queries.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.gardelia.settings.database.provider" })
        // Without the provider, the out-of-date warning shows, not the permission bulletin.
        val main = Launcher.start() as MainActivity
        Launcher.settle { app.getString(R.string.warning_provider_out_of_date) in texts(main) }
        assertFalse(app.getString(R.string.requirements_write_secure_provider_perm) in texts(main))
        tap(main, app.getString(R.string.help))
        Launcher.settle { main.supportFragmentManager.findFragmentByTag("RequirementsCenter")?.isResumed == true }
        // Help opens the requirements centre with the highlight argument set to 3.
        assertEquals(3, main.supportFragmentManager.findFragmentByTag("RequirementsCenter")!!.requireArguments().getInt("argRequirementToHighlight"))
    }

    @Test
    fun aSessionIsLoyalOnlyPastRemoteConfigsSessionNumber() {
        // session_loyalty_number is 5 in the Remote Config defaults; the main screen's first creation counts a session.
        val count = PreferenceKeys.sessionNumber as Preferences.Key<Int>
        // Stored 4 becomes 5 on creation, which is not past 5, so not loyal; stored 5 becomes 6,
        // which is loyal.
        for ((sessions, loyal) in listOf(4 to false, 5 to true)) {
            val intent = Launcher.launch()
            // The count is written after the intent is built but before the activity is created,
            // so creation's increment starts from it.
            runBlocking { app.dataStore.edit { it[count] = sessions } }
            val main = Launcher.open(intent) as MainActivity
            // Waits for both the increment and the loyalty result, which may arrive at different
            // times.
            Launcher.settle { runBlocking { app.dataStore.data.first()[count] } == sessions + 1 && main.viewModel.readBooleanPreference() == loyal }
            assertEquals(sessions + 1, runBlocking { app.dataStore.data.first()[count] })
            assertEquals(loyal, main.viewModel.readBooleanPreference())
            Launcher.close()
        }
    }
}
