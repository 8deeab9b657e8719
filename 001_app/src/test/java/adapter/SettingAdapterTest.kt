/*
 * Checks that each submitted setting becomes a row whose first two TextViews show its key and
 * value. It also checks that a row click passes that setting and its adapter position to the
 * adapter's callback. The test runs the main looper and the layout itself.
 */
package adapter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.Setting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SettingAdapterTest {
    @Test
    fun rowsShowKeyAndValueAndATapHandsOverThatSetting() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SettingsDatabaseEditor)
        val tapped = mutableListOf<Pair<Setting, Int>>()
        val adapter = SettingAdapter { setting: Setting, position: Int -> tapped.add(setting to position) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.submitList(listOf(Setting("font_scale", "1.0"), Setting("screen_brightness", "120")))
        // Runs any work waiting on the main looper, such as work posted by submitList, before the
        // list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        // The layout gives the list a real size, so rows get bound and getChildAt can find them.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // Child 1 is the second row, screen_brightness, so the tap should report position 1.
        val row = list.getChildAt(1) as android.view.ViewGroup
        assertEquals("screen_brightness", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("120", (row.getChildAt(1) as TextView).text.toString())
        row.performClick()
        assertEquals(listOf(Setting("screen_brightness", "120") to 1), tapped)
    }
}
