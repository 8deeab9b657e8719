/*
 * Drives the app's requirements centre with Robolectric the way a person reaches it: the main
 * screen opens a setting's details, Help closes them with a result, and the main screen then shows
 * the centre as the fragment tagged "RequirementsCenter". The helpers keep the main screen's
 * controller in a shared field and every screen they build in a list, so a details screen can hand
 * its result back and the teardown can destroy the screens. startMain has to run before details,
 * close or openCentre, because those read that field. Grants are set through shadows, as an app-op
 * mode for WRITE_SETTINGS and a granted permission for WRITE_SECURE_SETTINGS, and each card is
 * judged by its action button's text. A subclass of the companion's provider records each insert,
 * so a test can tell that an edit went through it.
 */
package jobs

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.ClickableTextSpan
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import com.gardelia.settings.database.editor.view.widget.RequirementCard
import com.gardelia.settings.database.provider.SettingsDatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Launcher

/** The requirements centre as a person reaches it from the main screen (a setting's Help), and what it shows. */
@RunWith(RobolectricTestRunner::class)
class RequirementsTest {
    private val app get() = Launcher.app
    /**
     * Every controller the helpers build, in the order they were built, so the teardown can close
     * them.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Set by startMain; reading it earlier throws an uninitialised-property error.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun leave() {
        // Newest first, so a details screen goes before the main screen under it; screens a test
        // already destroyed are left as they are.
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        Launcher.drain()
    }

    /**
     * Sets the app-op mode for this process's uid and package; MODE_ERRORED is the denied case.
     */
    private fun writeSettings(granted: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    private fun texts(view: View) = Launcher.visibleTexts(view)

    /**
     * Depth-first search for the first shown TextView whose whole text equals text; hidden views
     * are skipped.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View, text: String) {
        var target: View = find(view, text) ?: error("no \"$text\" in ${texts(view)}")
        // Climbs to the nearest clickable ancestor, so tapping a row's label clicks the row
        // itself.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        Launcher.settle(1000) { false }
    }

    /** The main screen the launcher opens, with the system table's screen_brightness. */
    private fun startMain(): MainActivity {
        // Seeds the system table, so the main list has a known row to tap.
        Settings.System.putString(app.contentResolver, "screen_brightness", "120")
        main = Robolectric.buildActivity(MainActivity::class.java, Launcher.launch()).setup().also { opened += it }
        // Waits until the row's key appears on screen.
        Launcher.settle { "screen_brightness" in texts(main.get().window.decorView) }
        return main.get()
    }

    /** A tap on the main screen's screen_brightness row: its details screen (the main screen goes to the background). */
    private fun details(): SettingDetailsActivity {
        val screen = main.get()
        tap(screen.window.decorView, "screen_brightness")
        // peek leaves the request queued; close later takes it with nextStartedActivityForResult
        // and hands the result back against the same intent.
        val request = shadowOf(screen).peekNextStartedActivityForResult()!!.intent
        // The main screen goes to the background, as it does when details cover it; close brings
        // it back.
        main.pause().stop()
        val details = Robolectric.buildActivity(SettingDetailsActivity::class.java, request).setup().also { opened += it }.get()
        Launcher.settle { app.getString(R.string.details_help) in texts(details.window.decorView) }
        return details
    }

    /** [button] on the details screen, which closes it; its result reaches the main screen, which comes back. */
    private fun close(details: SettingDetailsActivity, button: Int) {
        tap(details.window.decorView, app.getString(button))
        Launcher.settle { details.isFinishing }
        val screen = main.get()
        // The result is matched to the request's intent, which is how the main screen tells which
        // of its requests it answers.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        main.restart().start().resume()
        Launcher.settle(1000) { false }
    }

    /** The main screen, a tap on a setting, Help on its details, and back to the main screen, which opens the centre. */
    private fun openCentre(): View {
        startMain()
        close(details(), R.string.details_help)
        var centre: View? = null
        // The centre can appear after later main-thread work, so this looks for the fragment's
        // view again on each pass until it is shown.
        Launcher.settle { centre = main.get().supportFragmentManager.findFragmentByTag("RequirementsCenter")?.view; centre?.isShown == true }
        return centre!!
    }

    /** The action button of the card that reads [description]. */
    private fun action(centre: View, description: String): TextView {
        var view: View = find(centre, description) ?: error("no card \"$description\" in ${texts(centre)}")
        // Walks up from the description's text to the card that holds it.
        while (view !is RequirementCard) view = view.parent as View
        return view.binding.mainAction
    }

    /** A person's tap on the (linked) text that reads [text]. */
    private fun touch(view: View, text: String) {
        val link = find(view, text) ?: error("no \"$text\" in ${texts(view)}")
        for (event in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up inside the text, at a quarter of its width and half its height, so
            // the text's link handling gets a touch rather than a plain view click.
            link.dispatchTouchEvent(MotionEvent.obtain(0, 0, event, link.width / 4f, link.height / 2f, 0))
        }
        Launcher.settle(1000) { false }
    }

    @Test
    fun theCentreShowsEachRequirementAndTurnsACardToGrantedOnceItIsGranted() {
        writeSettings(false)
        var centre = openCentre()
        val writeSettings = app.getString(R.string.requirements_write_settings)
        val writeSecure = app.getString(R.string.requirements_write_secure_perm)
        val command = app.getString(R.string.adb_command)
        assertTrue(texts(centre).containsAll(listOf(writeSettings, writeSecure, command, app.getString(R.string.requirements_provider_package))))
        assertFalse(app.getString(R.string.requirements_shizuku) in texts(centre))
        assertEquals("Grant", action(centre, writeSettings).text.toString())
        assertEquals("Grant", action(centre, writeSecure).text.toString())

        // The write-settings card's action opens the system screen.
        action(centre, writeSettings).performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // The adb command is copied on tap.
        touch(centre, command)
        assertEquals(command, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        // The person allows WRITE_SETTINGS there and runs the adb command, then comes back.
        writeSettings(true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        // The trip to the background and back is the point at which the centre checks the grants
        // again.
        main.pause().stop().restart().start().resume()
        // Waits for the secure card, since its refresh may land after resume returns.
        Launcher.settle { action(centre, writeSecure).text.toString() == "Granted" }
        assertEquals("Granted", action(centre, writeSettings).text.toString())
        assertFalse(action(centre, writeSettings).isEnabled)
        assertEquals("Granted", action(centre, writeSecure).text.toString())
    }

    @Test
    fun withTheCompanionInstalledAndHoldingItsPermissionEditsGoThroughItsProvider() {
        // The list lives in a companion object and outlasts each test, so it is emptied first.
        CountingProvider.inserted.clear()
        // The companion holds WRITE_SECURE_SETTINGS (here it runs as the app does).
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        startMain()
        // The companion app is installed: the package manager knows it, its provider answers, the system broadcasts it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = COMPANION })
        // Registers the subclass under the provider's authority, so the app's calls to it land in
        // CountingProvider.
        Robolectric.buildContentProvider(CountingProvider::class.java).create("com.gardelia.provider.SettingsDatabaseProvider")
        // Tells the running app that the package arrived, as the system would after an install.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$COMPANION")))
        Launcher.settle(500) { false }

        val details = details()
        tap(details.window.decorView, app.getString(R.string.details_edit))
        details.binding.valueInput.setText("200")
        close(details, R.string.details_save)
        // One insert, recorded as table/name: the edit went through the provider instead of the
        // settings table directly.
        assertEquals(listOf("system/screen_brightness"), CountingProvider.inserted)
        assertEquals("200", Settings.System.getString(app.contentResolver, "screen_brightness"))

        // The centre names the companion's grant, which it holds, and no longer offers the companion.
        close(details(), R.string.details_help)
        var centre: View? = null
        Launcher.settle { centre = main.get().supportFragmentManager.findFragmentByTag("RequirementsCenter")?.view; centre?.isShown == true }
        val writeSecure = app.getString(R.string.requirements_write_secure_provider_perm)
        assertTrue(texts(centre!!).contains(app.getString(R.string.adb_command_for_provider_package)))
        assertEquals("Granted", action(centre!!, writeSecure).text.toString())
        // With the companion present, its install card is gone from the centre.
        assertFalse(app.getString(R.string.requirements_provider_package) in texts(centre!!))
    }

    @Test
    fun aCardWhoseLayoutGivesMonospaceDetailsShowsThemCopyable() {
        // A bare Activity given the app's theme, so the card resolves the theme attributes it
        // needs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SettingsDatabaseEditor)
        val command = app.getString(R.string.adb_command)
        // The attributes a layout would give: the adb command as details, with monospace turned
        // on.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.requirementDetails, command).addAttribute(R.attr.monospaceDetails, "true").build()
        val details = RequirementCard(activity, attrs).binding.subContent
        assertEquals(command, details.text.toString())
        // Exactly one clickable span covers the command, which is what makes it copyable.
        assertEquals(1, (details.text as Spanned).getSpans(0, command.length, ClickableTextSpan::class.java).size)
    }

    /** The companion's provider, counting the rows written through it. */
    class CountingProvider : SettingsDatabaseProvider() {
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // Records the table, from the last path segment, and the row's name, then writes
            // through super, so the value also reaches the settings checked afterwards.
            inserted += "${uri.lastPathSegment}/${values?.getAsString("name")}"
            return super.insert(uri, values)
        }

        companion object {
            /**
             * Shared across instances, since Robolectric creates the provider itself and the test
             * holds no reference to it.
             */
            val inserted = mutableListOf<String>()
        }
    }

    private companion object {
        /**
         * The companion's package name, used both for the install and for the broadcast.
         */
        const val COMPANION = "com.gardelia.settings.database.provider"
    }
}
