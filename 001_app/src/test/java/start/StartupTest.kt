package start

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.editor.SaveDarkModePreference
import app.settings.editor.SetOnboardingFlag
import app.settings.editor.ThemeMode
import app.settings.editor.dataStore
import com.android.providers.settings.SettingsProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start through the Application Robolectric creates from the manifest (MainApplication) and the launcher icon:
 * a first start leads to onboarding, a stored onboarding flag to the main screen, and a stored dark theme is in
 * force at the next start. The classes are reached by name, so this compiles while the app is still out of the build.
 */
@Ignore("waits for MainApplication and the activities in the build (README, \"Files left out\"), and for android:name=\".MainApplication\" in the manifest")
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Robolectric.buildContentProvider(SettingsProvider::class.java).create("settings")
    }

    @After
    fun reset() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun firstStartLeadsToOnboarding() {
        assertEquals("com.gardelia.settings.database.editor.MainApplication", app.javaClass.name)
        assertEquals("com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity", openedByLauncher().component!!.className)
    }

    @Test
    fun storedOnboardingFlagLeadsToMainScreen() {
        runBlocking { app.dataStore.edit { (SetOnboardingFlag(true, null) as suspend (MutablePreferences) -> Unit)(it) } }
        assertEquals("com.gardelia.settings.database.editor.view.ui.MainActivity", openedByLauncher().component!!.className)
    }

    @Test
    fun storedDarkThemeIsInForceAfterStart() {
        runBlocking { app.dataStore.edit { (SaveDarkModePreference(ThemeMode.DARK, null) as suspend (MutablePreferences) -> Unit)(it) } }
        // The next start of the process: the Application's onCreate runs the start-up task again.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, launcher.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    /** Taps the launcher icon and waits (at most 10 s) for the screen the launcher opens. */
    private fun openedByLauncher(): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(launch), launch).setup()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("the launcher opened no screen")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent): Class<Activity> = Class.forName(intent.component!!.className) as Class<Activity>
}
