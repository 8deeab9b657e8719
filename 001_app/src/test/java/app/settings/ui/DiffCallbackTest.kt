/*
 * Plain JUnit tests of the list diff callbacks, which need no Android runtime because only the
 * comparison methods are called. The one-argument instance is used for Setting rows and the
 * two-argument one for SearchResult rows.
 */
package app.settings.ui

import com.gardelia.settings.database.editor.data.model.SearchResult
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DiffCallbackTest {
    @Test
    fun settingRowsKeepTheirPlaceByKey() {
        val rows = DiffCallback(1)
        // Traced: the same key with different values counts as the same contents, a different key
        // does not, and areItemsTheSame is false for these two instances.
        assertTrue(rows.areContentsTheSame(Setting("font_scale", "1.0"), Setting("font_scale", "1.3")))
        assertFalse(rows.areContentsTheSame(Setting("font_scale", "1.0"), Setting("screen_brightness", "1.0")))
        assertFalse(rows.areItemsTheSame(Setting("font_scale", "1.0"), Setting("font_scale", "1.3")))
    }

    @Test
    fun searchResultsAreOneRowPerKeyAndTable() {
        val results = DiffCallback(0, 0)
        val setting = Setting("adb_enabled", "1")
        // Search results match by setting key and table: differing values and query text still
        // match, while another table does not.
        assertTrue(results.areContentsTheSame(SearchResult(setting, Tables.GLOBAL, "adb"), SearchResult(Setting("adb_enabled", "0"), Tables.GLOBAL, "adb_")))
        assertFalse(results.areContentsTheSame(SearchResult(setting, Tables.GLOBAL, "adb"), SearchResult(setting, Tables.SECURE, "adb")))
    }
}
