/*
 * Exercises the setting details screen as it is reached from the main screen. Each test starts
 * MainActivity from the launcher's intent, then opens details by tapping a row, the FAB or a tab's
 * first row: it peeks at the intent the main screen started for a result and builds
 * SettingDetailsActivity from it while the main screen is paused and stopped. backToMain closes
 * the round trip: it waits for details to finish, hands its result code and data to the main
 * screen through receiveResult, and restarts the main screen. Every controller built goes into
 * screens, and all of them are closed newest first after each test.
 */
package jobs

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import com.gardelia.settings.database.provider.SettingsDatabaseProvider
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.Launcher
import java.time.Duration

/** The setting details screen as a person uses it from the main screen: view, edit and save, add, copy, delete with Undo, help. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingDetailsTest {
    /**
     * Getters, so each use reads Launcher.app when it is called.
     */
    private val app get() = Launcher.app
    private val resolver get() = app.contentResolver
    /**
     * The current main screen's controller; startMain sets it, and open and backToMain drive it.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Every controller built, in the order they were built.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        // 120 is the value checked after edits, refused adds and undo.
        Settings.System.putString(resolver, "screen_brightness", "120")
        // android_id is the first Secure row, which openFirstRowOfTab(1) opens.
        Settings.Secure.putString(resolver, "android_id", "abc")
    }

    /** The screens end as the app's process would end them: a screen left alive would be recreated by a later test's theme change. */
    @After
    fun close() {
        // Closed in reverse order, so each details screen closes before the main screen that
        // started it.
        screens.asReversed().forEach { it.close() }
        Launcher.drain()
    }

    private fun texts(screen: Activity) = Launcher.visibleTexts(screen.window.decorView)

    /**
     * Depth-first; returns the first view of the given type that passes match, and the default
     * match accepts any view.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && match(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    /** Taps the shown view whose text is [text] (a row's key taps its row). */
    private fun tap(screen: Activity, text: String) {
        // Only shown TextViews with exactly this text count; the error lists the screen's texts to
        // show what was there instead.
        var view: View = find(screen.window.decorView, TextView::class.java) { it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" in ${texts(screen)}")
        // Climbs from the text to its first clickable ancestor, so a key's text taps its row; if
        // no ancestor is clickable, the parent at the top is not a View and the cast fails.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        Launcher.settle { true }
    }

    /** The main screen the launcher opens, showing the System table's rows. */
    private fun startMain(): MainActivity {
        // Added to screens so close finishes it.
        main = Robolectric.buildActivity(MainActivity::class.java, Launcher.launch()).setup().also { screens += it }
        // Waits until a System row shows, which means the first table has loaded.
        Launcher.settle { "screen_brightness" in texts(main.get()) }
        return main.get()
    }

    /** The details screen a tap on the main screen opens ([how]); the main screen goes to the background meanwhile. */
    private fun open(how: (MainActivity) -> Unit): SettingDetailsActivity {
        val screen = main.get()
        how(screen)
        // peek leaves the intent in the queue, so backToMain can still take it with
        // nextStartedActivityForResult and use it as the request in receiveResult.
        val request = shadowOf(screen).peekNextStartedActivityForResult()!!.intent
        // The main screen is put in the background before details is built, as if details were
        // covering it.
        main.pause().stop()
        val details = Robolectric.buildActivity(SettingDetailsActivity::class.java, request).setup().also { screens += it }.get()
        // Waits for the key text and for the adapter's rows, so later reads see a loaded screen.
        Launcher.settle { details.binding.hintText.text.isNotEmpty() && details.adapter!!.itemCount > 0 }
        return details
    }

    private fun openRow(key: String): SettingDetailsActivity {
        startMain()
        return open { tap(it, key) }
    }

    /** The details screen has closed: its result reaches the main screen, which comes back. */
    private fun backToMain(details: SettingDetailsActivity): MainActivity {
        Launcher.settle { details.isFinishing }
        assertTrue(details.isFinishing)
        val screen = main.get()
        // Takes the request that open only peeked at.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(request, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // Brings the stopped main screen back in lifecycle order: restart, start, resume.
        main.restart().start().resume()
        Launcher.settle { true }
        return screen
    }

    /** Shows the table of tab [position] and taps its first row. */
    private fun openFirstRowOfTab(position: Int): SettingDetailsActivity = open {
        it.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(position)!!.view.performClick()
        val pager = it.findViewById<ViewPager2>(R.id.pager)!!
        val host = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Relies on the ViewPager2 adapter's fragment tag, "f" followed by the item id, where ids
        // equal positions.
        fun list() = (host.childFragmentManager.findFragmentByTag("f$position") as SettingsFragment?)?.binding?.recyclerView
        // Waits until the pager is on that page and row 0 is bound, so the click reaches a real
        // row.
        Launcher.settle { pager.currentItem == position && list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** The app's WRITE_SETTINGS grant, as the system's screen for it sets it. */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /** What the details screen says editing its setting needs: the rows shown, and whether Save is there. */
    private fun needs(details: SettingDetailsActivity): List<String> = texts(details).filter {
        // Keeps the screen's texts that equal one of these strings, in screen order, so an
        // assertion checks both which notes show and where Save sits.
        it in listOf(R.string.details_not_editable, R.string.details_provider_needed, R.string.details_provider_write_secure_needed,
            R.string.details_shizuku_needed, R.string.details_write_secure_needed, R.string.details_write_settings_needed,
            R.string.details_save).map(app::getString)
    }

    @Test
    fun aTappedRowShowsItsKeyAndValue() {
        val details = openRow("screen_brightness")
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("screen_brightness", "120")))
        // The system table needs only WRITE_SETTINGS, which the app holds.
        assertEquals(listOf(app.getString(R.string.details_save)), needs(details))
    }

    @Test
    fun eachTableSaysWhatEditingItsSettingsNeeds() {
        // The system table without WRITE_SETTINGS: its row's Grant opens the system's screen for it.
        writeSettings(AppOpsManager.MODE_ERRORED)
        startMain()
        var details = open { tap(it, "screen_brightness") }
        // Without the grant, the screen shows the WRITE_SETTINGS note and still offers Save.
        assertEquals(listOf(R.string.details_write_settings_needed, R.string.details_save).map(app::getString), needs(details))
        tap(details, app.getString(R.string.grant))
        // Grant starts the system screen through the application context, so the intent is read
        // from the application's shadow.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).nextStartedActivity.action)
        details.onBackPressedDispatcher.onBackPressed()
        backToMain(details)
        // Restores the grant so the next steps vary only the provider.
        writeSettings(AppOpsManager.MODE_ALLOWED)

        details = openFirstRowOfTab(1)
        assertEquals("android_id", details.binding.hintText.text.toString())
        // Without the companion provider, Secure shows two notes (provider needed and
        // WRITE_SECURE_SETTINGS needed) before Save.
        assertEquals(listOf(R.string.details_provider_needed, R.string.details_write_secure_needed, R.string.details_save).map(app::getString), needs(details))
        details.onBackPressedDispatcher.onBackPressed()
        backToMain(details)

        // The companion provider installed, without its grant: the provider's grant is what the secure table needs.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.gardelia.settings.database.provider" })
        // Installing the package and creating its provider changes the Secure note to a single one
        // about the provider's grant.
        Robolectric.buildContentProvider(SettingsDatabaseProvider::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
        details = openFirstRowOfTab(1)
        assertEquals(listOf(R.string.details_provider_write_secure_needed, R.string.details_save).map(app::getString), needs(details))
        details.onBackPressedDispatcher.onBackPressed()
        backToMain(details)

        // The Java properties can't be edited: no Save.
        details = openFirstRowOfTab(4)
        // Only the not-editable note shows; Save is absent.
        assertEquals(listOf(app.getString(R.string.details_not_editable)), needs(details))
    }

    @Test
    fun anEditedValueIsSavedAndTheListShowsIt() {
        val details = openRow("screen_brightness")
        tap(details, app.getString(R.string.details_edit))
        details.binding.valueInput.setText("200")
        tap(details, app.getString(R.string.details_save))
        val main = backToMain(details)
        // An edited value that is saved comes back with result code 1457.
        assertEquals(1457, shadowOf(details).resultCode)
        assertEquals("200", Settings.System.getString(resolver, "screen_brightness"))
        Launcher.settle { "200" in texts(main) }
        assertTrue(texts(main).toString(), "200" in texts(main))
    }

    @Test
    fun theFabAddsANewSettingToTheTableShown() {
        startMain()
        val details = open { it.findViewById<View>(R.id.fab)!!.performClick() }
        assertTrue(app.getString(R.string.new_setting) in texts(details))
        details.binding.keyInput.setText("new_key")
        details.binding.valueInput.setText("7")
        tap(details, app.getString(R.string.details_save))
        val main = backToMain(details)
        // A new setting that is saved comes back with result code 9578, and it lands in the System
        // table shown.
        assertEquals(9578, shadowOf(details).resultCode)
        // Waits for both the stored value and the list row, since the list refreshes after the
        // result arrives.
        Launcher.settle { Settings.System.getString(resolver, "new_key") != null && "new_key" in texts(main) }
        assertEquals("7", Settings.System.getString(resolver, "new_key"))
        assertTrue(texts(main).toString(), "new_key" in texts(main))
    }

    @Test
    fun aBlankOrExistingKeyAddsNothingAndSaysWhy() {
        startMain()
        val details = open { it.findViewById<View>(R.id.fab)!!.performClick() }
        details.binding.valueInput.setText("5")
        tap(details, app.getString(R.string.details_save))
        // A blank key sets an error on the key field and keeps the screen open.
        assertEquals(app.getString(R.string.error_empty_field), details.binding.keyLayout.error.toString())
        assertFalse(details.isFinishing)

        details.binding.keyInput.setText("screen_brightness")
        tap(details, app.getString(R.string.details_save))
        // An existing key still closes the screen; the refusal shows as a toast after the return,
        // and the value stays 120.
        backToMain(details)
        Launcher.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.setting_already_exist), ShadowToast.getTextOfLatestToast())
        assertEquals("120", Settings.System.getString(resolver, "screen_brightness"))
    }

    @Test
    fun copyPutsKeyEqualsValueOnTheClipboardAndSaysSo() {
        val details = openRow("screen_brightness")
        tap(details, app.getString(R.string.action_copy))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip text has the form key=value, e.g. screen_brightness=120.
        assertEquals("screen_brightness=120", clipboard.primaryClip!!.getItemAt(0).text.toString())
        Launcher.settle { app.getString(R.string.msg_setting_copied) in texts(details) }
        assertTrue(texts(details).toString(), app.getString(R.string.msg_setting_copied) in texts(details))
    }

    @Test
    fun aDeletedSettingGoesAndTheListDropsIt() {
        val details = openRow("screen_brightness")
        tap(details, app.getString(R.string.action_delete))
        Launcher.settle { app.getString(R.string.undo) in texts(details) }
        // The delete takes effect at once, while Undo is still offered.
        assertNull(Settings.System.getString(resolver, "screen_brightness"))
        // Undo is offered for a while; then the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // After the Undo period the screen has finished by itself, so backToMain finds it
        // finishing.
        val main = backToMain(details)
        Launcher.settle { "screen_brightness" !in texts(main) }
        assertFalse(texts(main).toString(), "screen_brightness" in texts(main))
    }

    @Test
    fun aSettingThatCantBeEditedOffersCopyButNoDelete() {
        startMain()
        val details = openFirstRowOfTab(4)
        // The Java property's key is read from the screen, as it is not known in advance; it must
        // still be listed once back on the main screen.
        val key = details.binding.hintText.text.toString()
        assertTrue(texts(details).toString(), app.getString(R.string.action_copy) in texts(details))
        assertFalse(texts(details).toString(), app.getString(R.string.action_delete) in texts(details))
        details.onBackPressedDispatcher.onBackPressed()
        val main = backToMain(details)
        assertTrue(texts(main).toString(), key in texts(main))
    }

    @Test
    fun undoPutsADeletedSettingBack() {
        val details = openRow("screen_brightness")
        tap(details, app.getString(R.string.action_delete))
        Launcher.settle { app.getString(R.string.undo) in texts(details) }
        tap(details, app.getString(R.string.undo))
        Launcher.settle { Settings.System.getString(resolver, "screen_brightness") != null }
        // Undo restores the original value, not an empty one.
        assertEquals("120", Settings.System.getString(resolver, "screen_brightness"))
    }

    @Test
    fun helpOpensTheRequirementsCentreFromARowAndFromTheFab() {
        var details = openRow("screen_brightness")
        tap(details, app.getString(R.string.details_help))
        val main = backToMain(details)
        // Help closes details with result code 9784, which makes the main screen add the
        // RequirementsCenter fragment.
        assertEquals(9784, shadowOf(details).resultCode)
        fun centre() = main.supportFragmentManager.findFragmentByTag("RequirementsCenter")
        Launcher.settle { centre()?.isResumed == true }
        assertTrue(centre()!!.requireView().isShown)
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the main screen removes the centre, so the second half starts without it.
        Launcher.settle { centre() == null }

        // Help from a new setting's screen opened by the FAB leads to the same centre.
        details = open { it.findViewById<View>(R.id.fab)!!.performClick() }
        tap(details, app.getString(R.string.details_help))
        backToMain(details)
        Launcher.settle { centre()?.isResumed == true }
        assertTrue(centre()!!.requireView().isShown)
    }
}
