/*
 * Robolectric test of the parameter-history tables over an in-memory Room database. Queries and
 * transactions run on the calling thread, so each DAO call completes before the next line. The
 * LiveData query then delivers its list once the main looper is idled. Three insert/update pairs
 * for 2.0 and one pair for 1.0 leave one row per value. Only the 2.0 row, with counter 4, is
 * listed by the 'more than 2' query; the 1.0 row is left out.
 */
package app.settings.history

import android.os.Looper
import androidx.room.Room
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.model.ParameterRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParametersHistoryTest {
    @Test
    fun aValueKeepsOneRowWhoseCounterRisesAndFrequentOnesAreListed() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ParametersDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val dao = database.historyDao()
        // What the save and insert jobs write for each edit of font_scale to 2.0: the row, then one more change.
        repeat(3) {
            dao.insertEntry("font_scale", "SYSTEM", "2.0")
            dao.updateEntry("font_scale", "SYSTEM", "2.0")
        }
        dao.insertEntry("font_scale", "SYSTEM", "1.0")
        dao.updateEntry("font_scale", "SYSTEM", "1.0")

        var changed: List<ParameterRecord>? = null
        // observeForever needs no lifecycle owner. changed stays null until the looper runs the
        // delivery.
        database.parametersHistoryDao().getChangedMoreThan(2).observeForever { changed = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ParameterRecord(1, "font_scale", "SYSTEM", "2.0", 4)), changed)
        database.close()
    }
}
