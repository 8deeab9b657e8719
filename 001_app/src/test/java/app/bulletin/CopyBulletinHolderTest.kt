/*
 * Taps a command row placed once inside a CoordinatorLayout and once inside a FrameLayout, then
 * reads the system clipboard and the texts on screen. The command reaches the clipboard both
 * times. The "Text copied to clipboard" confirmation appears only under the coordinator.
 */
package app.bulletin

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.LinkCardBinding
import com.gardelia.settings.database.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A requirement's adb command row (item_content): a tap copies the command. */
@RunWith(RobolectricTestRunner::class)
class CopyBulletinHolderTest {
    private val command = "adb shell pm grant com.gardelia.settings.database.editor android.permission.WRITE_SECURE_SETTINGS"

    private fun activity(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SettingsDatabaseEditor)
        return activity
    }

    /** The row inside [container], its command shown and tapped through the row's listener. */
    private fun tapRowIn(activity: Activity, container: ViewGroup) {
        // The container becomes the content view before the row is added, so the row is attached
        // to the activity's window when it is tapped.
        activity.setContentView(container)
        // Inflating with the container as parent, without attaching, gives the row the container's
        // layout params; addView then attaches it once.
        val row = LayoutInflater.from(activity).inflate(R.layout.item_content, container, false)
        container.addView(row)
        val holder = CopyBulletinHolder(LinkCardBinding(row))
        // The text is set before the tap, so the copied value can be compared with command.
        holder.binding.linkView.text = command
        holder.binding.linkView.setOnClickListener(CopyClickListener(holder, 0))
        holder.binding.linkView.performClick()
        // Drains the main looper so that anything the click posted is shown before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the clipboard holds no clip, so a missing copy fails the equality check instead of
     * throwing.
     */
    private fun clipboard(activity: Activity) =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * Collects the text of every TextView under view, depth first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aTapCopiesTheCommandAndConfirmsItInTheCoordinator() {
        val activity = activity()
        val coordinator = CoordinatorLayout(activity)
        tapRowIn(activity, coordinator)
        assertEquals(command, clipboard(activity))
        assertTrue("Text copied to clipboard" in texts(coordinator))
    }

    @Test
    fun outsideACoordinatorTheCommandIsCopiedWithoutABulletin() {
        val activity = activity()
        val frame = FrameLayout(activity)
        tapRowIn(activity, frame)
        assertEquals(command, clipboard(activity))
        // Searches the whole decor view, not just the frame, so a confirmation anywhere in the
        // window would fail.
        assertFalse("Text copied to clipboard" in texts(activity.window.decorView))
    }
}
