package app.onboarding

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.datastore.preferences.core.Preferences
import app.settings.editor.PreferenceKeys
import app.settings.editor.SettingsRepository
import com.gardelia.settings.database.editor.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The swipe-to-delete hint: shown for an even value, after which it records that it was shown. */
@RunWith(RobolectricTestRunner::class)
class SwipeDeleteBalloonTest {
    @Test
    fun anEvenValueShowsTheHintAndRecordsItAnOddOneDoesNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SettingsDatabaseEditor)
        val row = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(row, 200, 50) })
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = SettingsRepository(activity.application)
        val balloon = SwipeDeleteBalloon(activity, activity, object : RecyclerView.ViewHolder(row) {}, PreferencesHolder(prefs))
        fun shown() = (runBlocking { prefs.database.data.first() } as Preferences).asMap()[PreferenceKeys.balloonShown]

        fun popup() = shadowOf(activity.application).latestPopupWindow

        runBlocking { balloon.emit(3) }
        assertNull(shown())
        assertNull(popup())
        runBlocking { balloon.emit(2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown())
        assertEquals(true, popup()?.isShowing)
    }
}
