/*
 * Drives the search screen end to end under Robolectric. Each test seeds one System row and one
 * Global row, builds the main screen, taps its search action, and opens the search screen from the
 * intent that tap started; then it types, taps, swipes or goes back. The helpers poll the main
 * looper in 100 ms steps until the expected texts show, so the search's pause and the row fades
 * finish before any assertion. The main screen stays under its controller and is stopped while
 * search is open; tests that come back to it restart it and hand it the search screen's result by
 * hand.
 */
package jobs

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.settings.database.editor.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Launcher
import java.time.Duration

/** Search, from the main screen's toolbar search item: rows of the System and Global tables hold "zebra". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchTest {
    /**
     * Kept so the back and help tests can restart and resume the main screen, and so close can
     * tear it down; close checks isInitialized because a test that fails before openSearch never
     * sets it.
     */
    private lateinit var mainScreen: ActivityController<Activity>
    private lateinit var main: Activity
    /**
     * The request the search action started; results from search are handed back to main against
     * this same intent.
     */
    private lateinit var searchIntent: Intent
    private lateinit var search: Activity

    @After
    fun close() {
        // Skips teardown when openSearch never built the main screen or the main screen is already
        // destroyed.
        if (::mainScreen.isInitialized && !main.isDestroyed) mainScreen.pause().stop().destroy()
        Launcher.close()
    }

    private fun openSearch() {
        val launch = Launcher.launch()
        // "stripes" can match only by its value, and "zebra_mode" by its key, so one query covers
        // both kinds of match in two tables.
        addRow("system", "stripes", "zebra-like")
        addRow("global", "zebra_mode", "on")
        // The main screen under a controller, to be stopped while the (opaque) search screen covers it, as on a device.
        @Suppress("UNCHECKED_CAST")
        mainScreen = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        main = mainScreen.get()
        // Waits for a System row to show, so the toolbar and its search item are in place before
        // the click.
        Launcher.settle { "animator_duration_scale" in Launcher.visibleTexts(main.window.decorView) }
        main.findViewById<View>(R.id.action_search)!!.performClick()
        // Takes the started intent out of the queue; the search screen is built from it.
        searchIntent = shadowOf(main).nextStartedActivityForResult.intent
        search = Launcher.open(searchIntent)
        // Rows change at once, as with animations off on a test device: no fading row is left over to be read.
        results.itemAnimator = null
        // Stopped only after search is open, so main sits in the background for the rest of the
        // test.
        mainScreen.pause().stop()
    }

    private fun addRow(table: String, name: String, value: String) {
        // Inserts through the settings content URI of the named table ("system" or "global") with
        // name and value columns.
        Launcher.app.contentResolver.insert(Uri.parse("content://settings/$table"), ContentValues().apply { put("name", name); put("value", value) })
    }

    /** Runs the screen (its clock too: the search's pause, the fades) until [done]. */
    private fun settleScreen(done: () -> Boolean) = Launcher.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The search field's text box. */
    private val field get() = search.findViewById<SearchView>(R.id.search_view)!!
        .findViewById<EditText>(search.resources.getIdentifier("search_src_text", "id", "android"))!!

    /** Types into the search field and waits until the screen shows [shown]. */
    private fun type(text: String, shown: String) {
        field.setText(text)
        // Waits only for one text to appear; the exact list check is left to assertResults.
        settleScreen { shown in texts() }
    }

    /** The result list and no-results text show [expected], once the fades are over. */
    private fun assertResults(expected: List<String>) {
        // Polls until the list matches, then asserts, so a mismatch reports the list actually
        // shown.
        settleScreen { shownResults() == expected }
        assertEquals(expected, shownResults())
    }

    private fun texts() = Launcher.visibleTexts(search.window.decorView)

    /**
     * Covers both the no-results text and the list rows under the container, in view order.
     */
    private fun shownResults() = Launcher.visibleTexts(search.findViewById(R.id.results_container)!!)

    /**
     * The list is taken as the container's child at index 1; if the layout's child order changes,
     * the cast fails here.
     */
    private val results get() = search.findViewById<android.view.ViewGroup>(R.id.results_container)!!.let { it.getChildAt(1) as RecyclerView }

    /** The row showing [key] in the result list. */
    private fun row(key: String): RecyclerView.ViewHolder {
        val list = results
        // Searches only rows that are attached, so the key must be on screen; first throws if no
        // row shows it.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .first { key in Launcher.visibleTexts(it.itemView) }
    }

    /** The "search-queries/" records of [query], as the analytics stand-in holds them. */
    private fun loggedCounters(query: String): List<Any?> {
        // Read right after the listener is added, so the result holds only what onDataChange has
        // set by then; otherwise it stays empty.
        var counters: List<Any?> = emptyList()
        FirebaseDatabase.getInstance().getReference("search-queries/").orderByChild("query").equalTo(query)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                // One entry per matching record, e.g. [1L] for a query logged once.
                override fun onDataChange(snapshot: DataSnapshot) { counters = snapshot.children.map { it.child("counter").value } }
                // A cancelled read leaves the list empty.
                override fun onCancelled(error: DatabaseError) {}
            })
        return counters
    }

    @Test
    fun aQueryListsTheMatchesOfEveryTableEachWithItsTableAndOnlyTheLastIsLogged() {
        openSearch()
        // "Zeb" and then "Zebra" are typed back to back, so only the second query should reach the
        // log.
        type("Zeb", "zebra_mode")
        type("Zebra", "zebra_mode")
        // By value in one table, by key in another, in any case.
        assertResults(listOf("System Table", "stripes", "zebra-like", "Global Table", "zebra_mode", "on"))
        // Advances the clock 5 s so that logging, which runs after the search's pause, gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(1L), loggedCounters("Zebra"))
        assertEquals(emptyList<Any?>(), loggedCounters("Zeb"))

        type("no such setting", "No results for “no such setting”")
        assertResults(listOf("No results for “no such setting”"))

        // A cleared field lists nothing and says nothing.
        field.setText("")
        assertResults(emptyList())
    }

    @Test
    fun aTappedResultOpensItsDetails() {
        openSearch()
        type("zebra", "zebra_mode")
        // The click starts the details screen for a result on the search screen.
        row("zebra_mode").itemView.performClick()
        val details = Launcher.open(shadowOf(search).nextStartedActivityForResult.intent)
        assertEquals("SettingDetailsActivity", details.javaClass.simpleName)
        assertTrue(Launcher.visibleTexts(details.window.decorView).containsAll(listOf("zebra_mode", "on")))
    }

    @Test
    fun aSwipeDeletesTheSettingFromItsOwnTableAndUndoRestoresIt() {
        openSearch()
        type("zebra", "zebra_mode")
        val list = results
        // attachToRecyclerView adds the helper as an item decoration, so it is found there; single
        // fails if there are none or several.
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // Reads ItemTouchHelper's private mCallback by reflection, so movement flags and onSwiped
        // can be called directly instead of simulating a drag.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        // The helper lets a row be swiped when the callback gives it swipe directions (the second byte of the flags).
        assertNotEquals(0, callback.getMovementFlags(list, row("zebra_mode")) and 0xFF00)
        // Swipes the Global row to END; the deletion must go to that row's own table.
        callback.onSwiped(row("zebra_mode"), ItemTouchHelper.END)
        Launcher.settle { "Undo" in texts() }
        assertNull(Settings.Global.getString(search.contentResolver, "zebra_mode"))
        // The System row that also matched is left untouched.
        assertEquals("zebra-like", Settings.System.getString(search.contentResolver, "stripes"))

        val undo = findText(search.window.decorView, "Undo")!!
        undo.performClick()
        Launcher.settle { Settings.Global.getString(search.contentResolver, "zebra_mode") != null }
        assertEquals("on", Settings.Global.getString(search.contentResolver, "zebra_mode"))
        // Undo restores the setting to Global only, not to the other table that was shown.
        assertNull(Settings.System.getString(search.contentResolver, "zebra_mode"))
        // The search runs again (after its pause) once the setting is back.
        assertResults(listOf("System Table", "stripes", "zebra-like", "Global Table", "zebra_mode", "on"))

        // A read-only table's row can't be swiped.
        type("java.vm.name", "Java Properties")
        // For example, swipe direction END alone gives flags 0x2000, which is nonzero after the
        // mask; a row with no swipe directions gives 0.
        assertEquals(0, callback.getMovementFlags(list, row("java.vm.name")) and 0xFF00)
    }

    @Test
    fun helpFromDetailsIsPassedUpToOpenTheRequirementsCentre() {
        openSearch()
        type("zebra", "zebra_mode")
        row("zebra_mode").itemView.performClick()
        val detailsIntent = shadowOf(search).nextStartedActivityForResult.intent
        val details = Launcher.open(detailsIntent)
        findText(details.window.decorView, "Help")!!.performClick()
        Launcher.settle { details.isFinishing }
        // Hands the details screen's result to the search screen, as the system would when details
        // finishes.
        shadowOf(search).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        Launcher.settle { search.isFinishing }
        // The search screen finishes and passes on result code 9784 after Help in details.
        assertEquals(9784, shadowOf(search).resultCode)
        mainScreen.restart()
        // The main screen gets that code with the search screen's result data while it is
        // restarted, and only then is resumed.
        shadowOf(main).receiveResult(searchIntent, 9784, shadowOf(search).resultIntent)
        mainScreen.resume()
        Launcher.settle { (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("RequirementsCenter") != null }
        assertTrue((main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("RequirementsCenter")!!.isAdded)
    }

    @Test
    fun backReturnsToTheMainScreenWith2417() {
        openSearch()
        // The FAB is hidden while search covers the main screen and must show again after Back.
        assertNotEquals(View.VISIBLE, main.findViewById<View>(R.id.fab)!!.visibility)
        search.findViewById<View>(R.id.searchback)!!.performClick()
        Launcher.settle { search.isFinishing }
        assertEquals(2417, shadowOf(search).resultCode)
        mainScreen.restart()
        // Back carries no result data, only the code 2417.
        shadowOf(main).receiveResult(searchIntent, 2417, null)
        mainScreen.resume()
        Launcher.settle { main.findViewById<View>(R.id.fab)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fab)!!.visibility)
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * visiting children in order.
     */
    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
