package app.onboarding

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.settings.editor.PreferenceKeys
import app.settings.editor.SettingsRepository
import com.gardelia.settings.database.editor.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The swipe-to-delete hint on a table row: shown while the stored counter is even, which it then sets to 1. */
@RunWith(RobolectricTestRunner::class)
class SwipeDeleteBalloonTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var row: View
    private lateinit var prefs: SettingsRepository

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SettingsDatabaseEditor)
        row = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(row, 200, 50) })
        shadowOf(Looper.getMainLooper()).idle()
        prefs = SettingsRepository(activity.application)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (prefs.database as DataStore<Preferences>).edit { it.remove(PreferenceKeys.balloonShown) } }
    }

    private fun holder() = object : RecyclerView.ViewHolder(row) {}
    private fun counter() = (runBlocking { prefs.database.data.first() } as Preferences).asMap()[PreferenceKeys.balloonShown]
    private fun popup() = shadowOf(activity.application).latestPopupWindow

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun whileTheRowsAreShownTheHintAppearsOnceAndIsRecorded() {
        // The launcher is a state machine (a Function2): launched as the code launches its jobs.
        val job = com.bumptech.glide.d_2.x(
            activity.lifecycleScope, null, 0, SettingsCollectorLauncher(activity, activity, holder(), PreferencesHolder(prefs), null), 3
        )
        idleUntil { counter() == 1 }
        assertEquals(true, popup()?.isShowing)
        job.cancel()
    }

    @Test
    fun anEvenValueShowsTheHintAndRecordsItAnOddOneDoesNothing() {
        val balloon = SwipeDeleteBalloon(activity, activity, holder(), PreferencesHolder(prefs))
        runBlocking { balloon.emit(3) }
        assertNull(counter())
        assertNull(popup())
        runBlocking { balloon.emit(2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, counter())
        assertEquals(true, popup()?.isShowing)
    }
}
