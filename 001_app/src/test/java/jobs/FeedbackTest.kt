package jobs

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.rating.RatePrompt
import app.settings.editor.PreferenceKeys
import app.settings.editor.dataStore
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.DescriptionDialogActivity
import com.gardelia.settings.database.editor.view.ui.FeedbackActivity
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.Launcher
import java.io.File

/**
 * Feedback, descriptions and the rating prompt as a person meets them on the main screen: after an edit, the app asks
 * for feedback (in a loyal session) or a rating; after frequent changes of one setting, for its description. What is
 * sent lands in the Realtime Database stand-in's file; the parameter counters too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeedbackTest {
    private val app get() = Launcher.app
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var main: ActivityController<MainActivity>

    /** The rating prompt keeps its dialog in a static reference, which an earlier test's dialog would still fill. */
    @Before
    fun device() {
        RatePrompt.dialogRef = null
        Settings.System.putString(app.contentResolver, "screen_brightness", "120")
    }

    @After
    fun close() {
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        Launcher.drain()
    }

    private fun texts(screen: Activity) = Launcher.visibleTexts(screen.window.decorView)

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && match(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    /** Taps the shown view whose text is [text] (a row's key taps its row). */
    private fun tap(screen: Activity, text: String) = tap(screen.window.decorView, text)

    private fun tap(dialog: android.app.Dialog, text: String) = tap(dialog.window!!.decorView, text)

    private fun tap(root: View, text: String) {
        var view: View = find(root, TextView::class.java) { it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" in ${Launcher.visibleTexts(root)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        Launcher.settle { true }
    }

    /** The main screen the launcher opens, after [sessions] earlier sessions (its first creation counts one more). */
    private fun startMain(sessions: Int = 0): MainActivity {
        val intent = Launcher.launch()
        @Suppress("UNCHECKED_CAST")
        runBlocking { app.dataStore.edit { it[PreferenceKeys.sessionNumber as Preferences.Key<Int>] = sessions } }
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { screens += it }
        // The launcher's start of this screen is no request of the main screen's.
        while (shadowOf(main.get()).nextStartedActivityForResult != null) Unit
        Launcher.settle { "screen_brightness" in texts(main.get()) && main.get().viewModel.readBooleanPreference() == sessions + 1 > 5 }
        return main.get()
    }

    /** Opens the screen the main screen started for a result ([how]); the main screen goes to the background meanwhile. */
    private fun <T : Activity> openFromMain(type: Class<T>, how: (MainActivity) -> Unit = {}): T {
        how(main.get())
        Launcher.settle { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        request = shadowOf(main.get()).nextStartedActivityForResult!!.intent
        assertEquals(type.name, request.component!!.className)
        main.pause().stop()
        return Robolectric.buildActivity(type, request).setup().also { screens += it }.get().also { Launcher.settle { true } }
    }

    private lateinit var request: Intent

    /** The screen has closed: its result reaches the main screen, which comes back. */
    private fun backToMain(screen: Activity): MainActivity {
        Launcher.settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        shadowOf(main.get()).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        main.restart().start().resume()
        Launcher.settle { true }
        return main.get()
    }

    /** Adds a setting with the FAB, as a person does. */
    private fun addSetting(key: String): MainActivity {
        val details = openFromMain(SettingDetailsActivity::class.java) { it.findViewById<View>(R.id.fab)!!.performClick() }
        Launcher.settle { details.binding.hintText.text.isNotEmpty() }
        details.binding.keyInput.setText(key)
        details.binding.valueInput.setText("1")
        tap(details, app.getString(R.string.details_save))
        return backToMain(details)
    }

    /** Edits screen_brightness to [value] from its row, as a person does. */
    private fun editBrightness(value: String): MainActivity {
        val details = openFromMain(SettingDetailsActivity::class.java) { tap(it, "screen_brightness") }
        Launcher.settle { details.binding.hintText.text.isNotEmpty() && details.adapter!!.itemCount > 0 }
        tap(details, app.getString(R.string.details_edit))
        details.binding.valueInput.setText(value)
        tap(details, app.getString(R.string.details_save))
        return backToMain(details)
    }

    /** The Realtime Database stand-in's tree, as the app left it in its file. */
    private fun database(): JSONObject =
        File(app.filesDir, "firebase-database.json").takeIf { it.exists() }?.let { JSONObject(it.readText()) } ?: JSONObject()

    /** The values pushed under [path]. */
    private fun pushed(path: String): List<Any> {
        val node = path.split('/').fold<String, JSONObject?>(database()) { node, part -> node?.optJSONObject(part) } ?: return emptyList()
        return node.keys().asSequence().map { node.get(it) }.toList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(key: Any) = runBlocking { app.dataStore.data.first()[key as Preferences.Key<Any>] }

    /** The rating prompts shown so far: the app's own three-button dialog (Play's review flow is unavailable here). */
    private fun ratePrompts() = ShadowDialog.getShownDialogs().filter { dialog ->
        find(dialog.window!!.decorView, TextView::class.java) { it.text.toString() == app.getString(R.string.rta_dialog_title) } != null
    }

    @Test
    fun inALoyalSessionAnEditAsksForFeedbackWhichIsSentAndThanked() {
        startMain(sessions = 5)
        addSetting("new_key")
        val feedback = openFromMain(FeedbackActivity::class.java)
        Launcher.settle { stored(PreferenceKeys.feedbackDialogShown) == true }
        assertEquals(true, stored(PreferenceKeys.feedbackDialogShown))
        feedback.binding.feedbackField.setText("Nice app")
        feedback.binding.issueField.setText("It crashed once")
        tap(feedback, app.getString(R.string.send))
        val screen = backToMain(feedback)
        assertEquals(4578, shadowOf(feedback).resultCode)
        assertEquals(listOf("Nice app"), pushed("feedbacks"))
        assertEquals(listOf("It crashed once"), pushed("issues"))
        Launcher.settle { app.getString(R.string.feedback_sent_message) in texts(screen) }
        assertTrue(app.getString(R.string.feedback_sent_message) in texts(screen))

        // Feedback is asked for once: the next edit asks for a rating instead.
        addSetting("other_key")
        Launcher.settle { ratePrompts().isNotEmpty() }
        assertEquals(1, ratePrompts().size)
        assertNull(shadowOf(main.get()).peekNextStartedActivityForResult())
    }

    @Test
    fun afterFiveChangesOfOneSettingTheAppAsksForItsDescriptionWhichIsSentAndThanked() {
        startMain()
        // Four earlier edits of screen_brightness to 200, as the save job records them in the history.
        val history = main.get().viewModel.database.historyDao()
        val earlier = Thread {
            repeat(4) {
                history.insertEntry("screen_brightness", "SYSTEM", "200")
                history.updateEntry("screen_brightness", "SYSTEM", "200")
            }
        }.apply { start() }
        Launcher.settle { !earlier.isAlive }
        Launcher.settle(1000) { false }
        // Five changes are not more than five: no prompt yet.
        assertNull(shadowOf(main.get()).peekNextStartedActivityForResult())

        editBrightness("200")
        Launcher.settle { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        val prompt = openFromMain(DescriptionDialogActivity::class.java)
        Launcher.settle { stored(PreferenceKeys.descriptionDialogShown) == true }
        assertEquals(true, stored(PreferenceKeys.descriptionDialogShown))
        assertFalse(prompt.binding.sendButton.isEnabled)
        prompt.binding.descriptionField.setText("How bright the screen is")
        tap(prompt, app.getString(R.string.send))
        val screen = backToMain(prompt)
        assertEquals(listOf("How bright the screen is"), pushed("parameter-descriptions/screen_brightness-SYSTEM"))
        Launcher.settle { app.getString(R.string.description_sent_message) in texts(screen) }
        assertTrue(app.getString(R.string.description_sent_message) in texts(screen))
    }

    @Test
    fun inANewerSessionAnEditAsksForARatingOncePerSession() {
        startMain()
        addSetting("first_key")
        Launcher.settle { ratePrompts().isNotEmpty() }
        assertTrue(ratePrompts().single().isShowing)
        assertNull(shadowOf(main.get()).peekNextStartedActivityForResult())
        tap(ratePrompts().single(), app.getString(R.string.rta_dialog_cancel))
        assertFalse(ratePrompts().single().isShowing)

        addSetting("second_key")
        Launcher.settle(2000) { ratePrompts().size > 1 }
        assertEquals(1, ratePrompts().size)
        // Nor on leaving: Back leaves at once.
        main.get().onBackPressedDispatcher.onBackPressed()
        Launcher.settle { main.get().isFinishing }
        assertTrue(main.get().isFinishing)
        assertEquals(1, ratePrompts().size)
    }

    @Test
    fun backOnTheMainScreenAsksForARatingAndLeavesOnceItIsAnswered() {
        val screen = startMain()
        screen.onBackPressedDispatcher.onBackPressed()
        Launcher.settle { ratePrompts().isNotEmpty() }
        assertTrue(ratePrompts().single().isShowing)
        assertFalse(screen.isFinishing)
        tap(ratePrompts().single(), app.getString(R.string.rta_dialog_no))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEditCountsItsValueInTheDatabase() {
        startMain()
        editBrightness("200")
        val device = database().getJSONObject("parameter-records").keys().next()
        // Each record: its value, its changes and its search changes.
        fun records() = pushed("parameter-records/$device/screen_brightness-SYSTEM")
            .map { it as JSONObject }.map { Triple(it.getString("value"), it.getInt("changesCounter"), it.getInt("searchChangesCounter")) }
        Launcher.settle { records().isNotEmpty() }
        assertEquals(listOf(Triple("200", 1, 1)), records())
        assertTrue(device, device.endsWith("-API35"))

        // The same value again: its record counts one more change; another value gets its own record.
        editBrightness("200")
        Launcher.settle { records() == listOf(Triple("200", 2, 1)) }
        editBrightness("90")
        Launcher.settle { records().size == 2 }
        assertEquals(listOf(Triple("200", 2, 1), Triple("90", 1, 1)), records().sortedBy { it.first })
    }

    @Test
    fun sendIsOffOnAnEmptyFeedbackForm() {
        startMain(sessions = 5)
        addSetting("new_key")
        val feedback = openFromMain(FeedbackActivity::class.java)
        assertFalse(feedback.binding.sendButton.isEnabled)
        feedback.binding.issueField.setText("It crashed once")
        assertTrue(feedback.binding.sendButton.isEnabled)
    }
}
