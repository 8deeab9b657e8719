/*
 * Drives the add-from-clipboard flow under Robolectric. Each test launches the main screen through
 * Launcher and may put plain text on the system clipboard. It then taps the FAB to open the
 * details screen in add mode and taps its clipboard action. The opened screen is kept in details,
 * and every helper reads it: the visible texts, a search for shown views by exact text, and the
 * System table's rows through the settings content provider. One test checks that two key=value
 * lines are listed and saved; the other checks that unparsable input shows a short-lived notice
 * and adds no row.
 */
package jobs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.gardelia.settings.database.editor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import testing.Launcher

/** Import from the clipboard, from the details screen's add mode that the main screen's FAB opens (System table). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClipboardTest {
    /**
     * Set only by addFromClipboard, so a test must call that before any helper below that reads
     * it.
     */
    private lateinit var details: Activity

    @After
    fun close() = Launcher.close()

    /**
     * A getter, so the service is looked up from Launcher.app on each use rather than kept.
     */
    private val clipboard get() = Launcher.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** Copies [text] (null: nothing was ever copied), opens the add screen from the main screen's FAB and taps its clipboard action. */
    private fun addFromClipboard(text: String?) {
        val main = Launcher.start()
        // A null text sets no clip at all; that is how the empty-clipboard case is produced.
        if (text != null) clipboard.setPrimaryClip(ClipData.newPlainText("settings", text))
        main.findViewById<View>(R.id.fab)!!.performClick()
        // The FAB starts the details screen for a result; that request's intent is popped from the
        // main screen's shadow and opened as a real activity.
        details = Launcher.open(shadowOf(main).nextStartedActivityForResult.intent)
        find(details.window.decorView, "Add from clipboard")!!.performClick()
    }

    /**
     * Every row of the system table as "name=value", e.g. name a with value 1 gives "a=1";
     * generateSequence ends at the first null, which moveToNext returning false produces, and use
     * closes the cursor.
     */
    private fun systemRows() = details.contentResolver.query(Uri.parse("content://settings/system"), null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) + "=" + c.getString(c.getColumnIndexOrThrow("value")) else null }.toList()
    }

    private fun texts() = Launcher.visibleTexts(details.window.decorView)

    /**
     * Depth-first, children in order, returning the first match; a view that is not shown returns
     * null before its children are visited, so a hidden subtree is never searched.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun twoKeyValueLinesAreListedAndSavedIntoTheCurrentTable() {
        addFromClipboard("a=1\nb=2")
        Launcher.settle { texts().containsAll(listOf("a", "1", "b", "2")) }
        assertTrue(texts().containsAll(listOf("a", "1", "b", "2")))

        find(details.window.decorView, "Save all")!!.performClick()
        Launcher.settle { "Settings added" in texts() }
        assertTrue("Settings added" in texts())
        // Read back through Settings.System, so the values are proven to be in the System table
        // and not only in the list.
        assertEquals("1", Settings.System.getString(details.contentResolver, "a"))
        assertEquals("2", Settings.System.getString(details.contentResolver, "b"))
    }

    @Test
    fun anEmptyClipboardOrTextWithoutAKeyValueLineIsNotParsableAndWritesNothing() {
        addFromClipboard(null)
        // Snapshot taken before either failed import, so the final comparison shows that neither
        // one added a row.
        val rows = systemRows()
        Launcher.settle { "No settings found in the clipboard" in texts() }
        assertTrue("No settings found in the clipboard" in texts())
        // The notice goes after its time.
        Launcher.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); "No settings found in the clipboard" !in texts() }

        clipboard.setPrimaryClip(ClipData.newPlainText("settings", "just some words\nand more"))
        find(details.window.decorView, "Add from clipboard")!!.performClick()
        Launcher.settle { "No settings found in the clipboard" in texts() }
        assertTrue("No settings found in the clipboard" in texts())
        // No fragment with that simple class name was added, so the screen keeps its plain add
        // form, whose texts the next line checks.
        assertTrue((details as FragmentActivity).supportFragmentManager.fragments.none { it.javaClass.simpleName == "FromClipboardFragment" })
        assertTrue(texts().containsAll(listOf("New setting", "Add from clipboard")))
        assertEquals(rows, systemRows())
    }
}
