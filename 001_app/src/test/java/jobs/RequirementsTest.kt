package jobs

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.os.Process
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import com.gardelia.settings.database.editor.view.widget.RequirementCard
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
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun close() = opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    private fun writeSettings(granted: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    private fun texts(view: View) = Launcher.visibleTexts(view)

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View, text: String) {
        var target: View = find(view, text) ?: error("no \"$text\" in ${texts(view)}")
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        Launcher.settle(1000) { false }
    }

    /** The main screen, a tap on a setting, Help on its details, and back to the main screen, which opens the centre. */
    private fun openCentre(): View {
        Settings.System.putString(app.contentResolver, "screen_brightness", "120")
        main = Robolectric.buildActivity(MainActivity::class.java, Launcher.launch()).setup().also { opened += it }
        val screen = main.get()
        Launcher.settle { "screen_brightness" in texts(screen.window.decorView) }
        tap(screen.window.decorView, "screen_brightness")
        val request = shadowOf(screen).peekNextStartedActivityForResult()!!.intent
        main.pause().stop()
        val details = Robolectric.buildActivity(SettingDetailsActivity::class.java, request).setup().also { opened += it }.get()
        Launcher.settle { app.getString(R.string.details_help) in texts(details.window.decorView) }
        tap(details.window.decorView, app.getString(R.string.details_help))
        Launcher.settle { details.isFinishing }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        main.restart().start().resume()
        var centre: View? = null
        Launcher.settle { centre = screen.supportFragmentManager.findFragmentByTag("RequirementsCenter")?.view; centre?.isShown == true }
        return centre!!
    }

    /** The action button of the card that reads [description]. */
    private fun action(centre: View, description: String): TextView {
        var view: View = find(centre, description) ?: error("no card \"$description\" in ${texts(centre)}")
        while (view !is RequirementCard) view = view.parent as View
        return view.binding.mainAction
    }

    /** A person's tap on the (linked) text that reads [text]. */
    private fun touch(view: View, text: String) {
        val link = find(view, text) ?: error("no \"$text\" in ${texts(view)}")
        for (event in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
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
        main.pause().stop().restart().start().resume()
        Launcher.settle { action(centre, writeSecure).text.toString() == "Granted" }
        assertEquals("Granted", action(centre, writeSettings).text.toString())
        assertFalse(action(centre, writeSettings).isEnabled)
        assertEquals("Granted", action(centre, writeSecure).text.toString())
    }
}
