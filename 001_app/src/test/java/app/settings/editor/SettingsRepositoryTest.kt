/*
 * Robolectric tests of the preferences repository. Each test clears the shared DataStore, writes
 * through the repository's own edit function objects and reads the first value of the matching
 * flow. write casts such an object to the DataStore edit block type, so SetOnboardingFlag,
 * SaveDarkModePreference, SaveEditingMode and IncrementSessionCount are applied the way the store
 * applies an edit; each is built with null as its last argument. The launcher view model is polled
 * because its state only changes after work queued on the main looper runs.
 */
package app.settings.editor

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.jobs.ViewBinder
import app.jobs.ViewBinderHolder
import app.settings.edit.EditMode
import com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preferences store as the app builds it: one DataStore ("preferences") shared by every instance. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private lateinit var prefs: SettingsRepository

    @Suppress("UNCHECKED_CAST")
    private fun write(edit: Any) = runBlocking {
        (prefs.database as DataStore<Preferences>).edit(edit as suspend (MutablePreferences) -> Unit)
    }

    @Before
    fun setUp() {
        prefs = SettingsRepository(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        runBlocking { (prefs.database as DataStore<Preferences>).edit { it.clear() } }
    }

    /**
     * Idles the main looper and sleeps in 10 ms steps until the state matches or 5 seconds pass,
     * then asserts. On a timeout, the failure shows the last state seen.
     */
    private fun awaitLauncherState(model: LauncherViewModel, expected: Any) {
        val end = System.currentTimeMillis() + 5000
        while (model.launcherState.value != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, model.launcherState.value)
    }

    @Test
    fun theOnboardingFlagDecidesTheLauncherState() {
        val launcher = LauncherViewModel(prefs)
        assertEquals(false, runBlocking { prefs.onboardingFlow.first() })
        // With the flag unset (read as false), the launcher settles on ViewBinderHolder; once the
        // flag is stored as true, it settles on ViewBinder.
        awaitLauncherState(launcher, ViewBinderHolder.INSTANCE)

        write(SetOnboardingFlag(true, null))
        assertEquals(true, runBlocking { prefs.onboardingFlow.first() })
        awaitLauncherState(launcher, ViewBinder.INSTANCE)
    }

    @Test
    fun theStoredThemeNameIsTheTheme() {
        // Defaults on a cleared store, as traced by these tests: theme name SYSTEM_DEFAULT, edit
        // mode STANDARD, session count 0.
        assertEquals("SYSTEM_DEFAULT", runBlocking { prefs.themeFlow.first() })
        write(SaveDarkModePreference(ThemeMode.DARK, null))
        assertEquals("DARK", runBlocking { prefs.themeFlow.first() })
    }

    @Test
    fun theStoredEditModeIsTheEditMode() {
        assertEquals(EditMode.STANDARD, runBlocking { prefs.editingModeFlow.first() })
        write(SaveEditingMode(EditMode.ROOT, null))
        assertEquals(EditMode.ROOT, runBlocking { prefs.editingModeFlow.first() })
    }

    @Test
    fun eachSessionCountsOnce() {
        assertEquals(0, runBlocking { prefs.sessionFlow.first() })
        // Both writes pass 2 and the stored count ends at 2, not 4, so repeating the call with the
        // same argument counts only once.
        write(IncrementSessionCount(2, null))
        write(IncrementSessionCount(2, null))
        assertEquals(2, runBlocking { prefs.sessionFlow.first() })
    }
}
