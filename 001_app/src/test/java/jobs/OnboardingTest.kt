package jobs

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.OnBoardingPagerFragment
import app.settings.editor.SettingsRepository
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Launcher
import java.time.Duration

/** Onboarding on the first start, from the launcher icon: its three pages, the finish, and the step a grant takes. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app get() = Launcher.app

    private fun writeSettings(granted: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    private val opened = mutableListOf<ActivityController<*>>()

    /** The screens a test opened go with it (their collectors with them). */
    @After
    fun close() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        Launcher.drain()
    }

    /** A first start: the launcher icon on a fresh install, and the onboarding screen it opens (kept to pause it). */
    private fun firstStart(): ActivityController<OnBoardingActivity> {
        val intent = Launcher.launch(onboarded = false)
        assertEquals(OnBoardingActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().also { opened += it }
        Launcher.settle(2000) { false }
        return screen
    }

    /** The page the pager shows (the pages beside it are laid out off screen). */
    private fun shown(screen: Activity): View {
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager2)!!
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun page(screen: Activity) = Launcher.visibleTexts(shown(screen))

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the button or text that reads [text] on the page shown, or else in the bar under the pages. */
    private fun tap(screen: Activity, text: String) {
        val view = find(shown(screen), text) ?: find(screen.findViewById<View>(R.id.mover)!!, text)
            ?: error("no \"$text\" on screen: ${page(screen)}")
        assertTrue("\"$text\" is enabled", view.isEnabled)
        view.performClick()
        Launcher.settle(1000) { false }
    }

    private val onboarded: Boolean get() = runBlocking { SettingsRepository(app).onboardingFlow.first() == true }

    /** The screens the app started since the last look. */
    private fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className ?: it.action!! }.toList()

    @Test
    fun aFirstStartGoesThroughThePagesAndStartsTheMainScreenAsTheNextStartDoes() {
        writeSettings(false)
        val controller = firstStart()
        val screen = controller.get()
        assertTrue(page(screen).containsAll(listOf("Required", "Change system settings", "Grant")))
        assertFalse(onboarded)

        tap(screen, "Grant")
        assertEquals(listOf(Settings.ACTION_MANAGE_WRITE_SETTINGS), started())
        // Back from the system screen, where the person allowed it.
        writeSettings(true)
        controller.pause().stop().restart().start().resume()
        Launcher.settle(1000) { false }
        assertTrue(page(screen).contains("Granted"))

        tap(screen, "Next")
        assertTrue(page(screen).containsAll(listOf("Companion app", "Get it on F-Droid", "Skip")))
        tap(screen, "Next")
        assertTrue(page(screen).containsAll(listOf("Change secure settings", app.getString(R.string.adb_command), "Start")))
        assertFalse(screen.findViewById<View>(R.id.next)!!.isEnabled)
        tap(screen, "Back")
        assertTrue(page(screen).contains("Companion app"))
        tap(screen, "Next")

        tap(screen, "Start")
        Launcher.settle { onboarded }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(MainActivity::class.java.name), started())
        assertTrue(onboarded)

        // The next start: the launcher goes straight to the main screen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        opened += Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).create().start().postCreate(null).resume()
        var next: List<String> = emptyList()
        Launcher.settle { next = started(); next.isNotEmpty() }
        assertEquals(listOf(MainActivity::class.java.name), next)
    }

    @Test
    fun aRecreatedOnboardingScreenHoldsOnePager() {
        val controller = firstStart()
        controller.recreate()
        Launcher.settle(1000) { false }
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is OnBoardingPagerFragment })
    }

    @Test
    fun theSecureSettingsPageMovesOnOnceThePermissionIsGranted() {
        writeSettings(true)
        val screen = firstStart().get()
        tap(screen, "Next")
        tap(screen, "Next")
        // The command is copied on tap.
        val command = app.getString(R.string.adb_command)
        val link = find(shown(screen), command)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            link.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, link.width / 4f, link.height / 2f, 0))
        }
        Launcher.settle(1000) { false }
        assertTrue(page(screen).contains("Text copied to clipboard"))
        assertEquals(command, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        // The person runs the command; the page sees it within one poll (3 s).
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Launcher.settle { onboarded }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(MainActivity::class.java.name), started())
    }
}
