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
import org.junit.Test
import org.junit.runner.RunWith
import testing.Launcher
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
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Robolectric.buildContentProvider(SettingsProvider::class.java).create("settings")
        // The preferences DataStore is one per process and outlives a test: each test starts from empty preferences.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @After
    fun reset() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun firstStartLeadsToOnboarding() {
        assertEquals("com.gardelia.settings.database.editor.MainApplication", app.javaClass.name)
        assertEquals("com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity", Launcher.launch(onboarded = false).component!!.className)
    }

    @Test
    fun storedOnboardingFlagLeadsToMainScreen() {
        assertEquals("com.gardelia.settings.database.editor.view.ui.MainActivity", Launcher.launch().component!!.className)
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

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent): Class<Activity> = Class.forName(intent.component!!.className) as Class<Activity>
}
