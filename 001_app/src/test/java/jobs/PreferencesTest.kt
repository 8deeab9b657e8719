package jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.edit.EditMode
import org.junit.Assert.assertNull
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import com.gardelia.settings.database.editor.R
import app.settings.editor.PreferenceKeys
import app.settings.edit.SettingsSource
import app.settings.editor.dataStore
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.getkeepsafe.taptargetview.TapTargetView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.Launcher

/** The preferences as a person uses them, from the main screen's bottom bar: theme, edit mode, walkthrough, links. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PreferencesTest {
    private val app get() = Launcher.app

    /** AppCompat's static list of live screens outlives a test: the screens of earlier tests are gone. */
    @Before
    fun forgetEarlierScreens() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    /**
     * Lets the app's pending main-thread work finish (a preferences edit runs its change there), so the next start
     * finds the store free; closes the screens, then puts the night mode back with no screen left to recreate.
     */
    @After
    fun reset() {
        Launcher.settle(1000) { false }
        Launcher.close()
        screens.asReversed().forEach { it.close() }
        Launcher.drain()
        forgetEarlierScreens()
        unsetNightMode()
    }

    /** AppCompat's static night mode back to unset, as in a new process (its setter takes no "unset"). */
    private fun unsetNightMode() =
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && match(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    private fun shown(screen: Activity, text: String) =
        find(screen.window.decorView, TextView::class.java) { it.isShown && it.text.toString() == text }

    /** Taps the shown row or link whose text is [text] (the row when the text sits in one). */
    private fun tap(screen: Activity, text: String) {
        val label = shown(screen, text)!!
        ((label.parent as View).takeIf { it.isClickable && !label.hasOnClickListeners() } ?: label).performClick()
        Launcher.settle { true }
    }

    /** The bottom bar's navigation icon opens the preferences. */
    private fun openPreferences(main: Activity) {
        val views = ArrayList<View>()
        main.window.decorView.findViewsWithText(views, "Preferences", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.first().performClick()
        Launcher.settle { shown(main, "Theme") != null }
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks the item [text] of the choice dialog shown. */
    private fun choose(text: String) {
        val list = dialog().listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }

    private fun field(owner: Any, name: String): Any? =
        TapTargetView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Touches a walkthrough step inside its target circle, once it has opened, and lets it close. */
    private fun tapInside(target: TapTargetView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val bounds = field(target, "targetBounds") as Rect
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            target.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bounds.exactCenterX(), bounds.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun stored(key: String) = runBlocking { (app.dataStore.data.first() as Preferences)[stringPreferencesKey(key)] }

    /** The swipe tip's counter (pref_balloon_shown). */
    @Suppress("UNCHECKED_CAST")
    private fun tipCounter() = runBlocking { app.dataStore.data.first()[PreferenceKeys.balloonShown as Preferences.Key<Int>] }

    /** The main screen the launcher opens, in a controller that moves it to the background and back. */
    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Launcher.launch()).setup().also { screens += it }

    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Adds a setting as a person does: the FAB, a key and a value, Save. The main screen is in the background while
     * the details screen shows, and gets its result on coming back.
     */
    private fun addSetting(main: ActivityController<MainActivity>, key: String) {
        main.get().findViewById<View>(R.id.fab)!!.performClick()
        val request = shadowOf(main.get()).nextStartedActivityForResult.intent
        main.pause().stop()
        val details = Robolectric.buildActivity(SettingDetailsActivity::class.java, request).setup().also { screens += it }.get()
        Launcher.settle { details.binding.hintText.text.isNotEmpty() }
        details.binding.keyInput.setText(key)
        details.binding.valueInput.setText("1")
        tap(details, app.getString(R.string.details_save))
        Launcher.settle { details.isFinishing }
        shadowOf(main.get()).receiveResult(request, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        main.restart().start().resume()
        Launcher.settle { true }
    }

    private fun tip() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    /** Waits for the list's scroll to an added row, which the screen's clock times, and the tip: [done]. */
    private fun settleWithClock(timeoutMs: Long = 15_000, done: () -> Boolean) =
        Launcher.settle(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    @Test
    fun darkThemeIsInForceAtOnceAndAfterANewStart() {
        val main = Launcher.start()
        openPreferences(main)
        tap(main, "Theme")
        choose("Dark")
        Launcher.settle { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals("DARK", stored("ui_mode"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A new process: AppCompat's static night mode starts unset, until the Application's start-up applies the stored one.
        unsetNightMode()
        app.onCreate()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (shadowOf(app).nextStartedActivity != null) Unit
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).create().start().postCreate(null).resume()
        var next: Intent? = null
        Launcher.settle { next = shadowOf(app).nextStartedActivity; next != null }
        val again = Launcher.open(next!!)
        assertTrue(again is MainActivity)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun theEditModeDialogOffersWhatTheDeviceHasAndThePickIsStoredAndUsedByEverySource() {
        val main = Launcher.start() as MainActivity
        openPreferences(main)
        tap(main, "Edit mode")
        val list = dialog().listView
        // No root granted and no Shizuku service on this device: Standard alone.
        assertEquals(listOf("Standard"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        choose("Standard")
        Launcher.settle { stored("editing_mode") != null }
        assertEquals("STANDARD", stored("editing_mode"))
        val sources = main.viewModel.dataManager.repositories
        listOf(Tables.SYSTEM, Tables.SECURE, Tables.GLOBAL).forEach { assertEquals(EditMode.STANDARD, (sources[it] as SettingsSource).editMode) }
        assertEquals(EditMode.STANDARD, (sources[Tables.ANDROID_PROPERTIES] as AndroidPropertiesRepo).editMode)
    }

    @Test
    fun theEditModeStoredBeforeAStartIsTheSourcesModeAfterIt() {
        val intent = Launcher.launch()
        runBlocking { app.dataStore.edit { it[stringPreferencesKey("editing_mode")] = "ROOT" } }
        val sources = (Launcher.open(intent) as MainActivity).viewModel.dataManager.repositories
        Launcher.settle { (sources[Tables.ANDROID_PROPERTIES] as AndroidPropertiesRepo).editMode == EditMode.ROOT }
        listOf(Tables.SYSTEM, Tables.SECURE, Tables.GLOBAL).forEach { assertEquals(EditMode.ROOT, (sources[it] as SettingsSource).editMode) }
        assertEquals(EditMode.ROOT, (sources[Tables.ANDROID_PROPERTIES] as AndroidPropertiesRepo).editMode)
    }

    @Test
    fun theWalkthroughStartsFromThePreferencesAndStepsThroughItsTargets() {
        // A few rows in the list, so its first row is one of the steps.
        listOf("font_scale", "screen_brightness", "screen_off_timeout").forEach { Settings.System.putString(app.contentResolver, it, "1") }
        val main = Launcher.start()
        openPreferences(main)
        tap(main, "Walkthrough")
        Launcher.settle { find(main.window.decorView, TapTargetView::class.java) != null }
        val titles = ArrayList<String>()
        while (true) {
            val target = find(main.window.decorView, TapTargetView::class.java) ?: break
            titles += field(target, "title").toString()
            tapInside(target)
        }
        assertEquals(listOf("Search", "A setting", "Add a setting", "Backups"), titles)
    }

    @Test
    fun theLinksOpenTheirScreens() {
        val main = Launcher.start()
        openPreferences(main)
        // The device has a browser.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(main, "Community group")
        assertEquals("https://example.invalid/telegram-group", shadowOf(app).nextStartedActivity.data.toString())
        tap(main, "Contact us by e-mail")
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@example.invalid"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        tap(main, "Privacy policy")
        assertEquals("https://example.invalid/privacy-policy", shadowOf(app).nextStartedActivity.data.toString())
        tap(main, "About")
        assertNotNull(find(dialog().window!!.decorView, TextView::class.java) { it.text.toString() == "About" })
    }

    @Test
    fun theSwipeTipShowsOnTheFirstAddedRowAndIsRecorded() {
        val main = startMain()
        addSetting(main, "first_key")
        settleWithClock { tip() != null && tipCounter() == 1 }
        val tip = tip()!!
        assertTrue(app.getString(R.string.ballon_delete_swipe_message) in Launcher.visibleTexts(tip.contentView))
        assertEquals(1, tipCounter())
        tip.dismiss()

        // The counter is odd now: the next added row gets no tip.
        addSetting(main, "second_key")
        settleWithClock(2000) { tip() != null }
        assertNull(tip())
        assertEquals(1, tipCounter())
    }
}
