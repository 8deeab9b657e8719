package app.onboarding

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.databinding.OnBoardingBinding
import app.jobs.ViewBinder
import app.settings.editor.SettingsRepository
import app.settings.hasWriteSettings
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The onboarding view model as its pages use it: the grants they show and the flag the last page stores. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var prefs: SettingsRepository
    private lateinit var model: OnBoardingViewModel

    @Before
    fun setUp() {
        prefs = SettingsRepository(app)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (prefs.database as DataStore<Preferences>).edit { it.clear() } }
        model = OnBoardingViewModel(app, prefs)
    }

    /** The system-settings page's binding, as the page inflates it, showing [model]'s current state. */
    private fun systemSettingsPage(): OnBoardingBinding {
        val context = ContextThemeWrapper(app, R.style.Theme_SettingsDatabaseEditor)
        val binding = OnBoardingBinding(LayoutInflater.from(context).inflate(R.layout.fragment_permission_system_settings, null))
        binding.viewModel = model
        binding.executePendingBindings()
        return binding
    }

    private fun OnBoardingBinding.refresh() { invalidateAll(); executePendingBindings() }

    @Test
    fun finishingStoresTheFlagTheLauncherReads() {
        val launcher = LauncherViewModel(prefs)
        // The job is a state machine (a Function2): launched as OnBoardingClickListener launches it.
        runBlocking { com.bumptech.glide.d_2.x(this, null, 0, SaveOnboardingFlagJob(model, null), 3) }

        assertTrue(model.flagSaved.value)
        assertEquals(true, runBlocking { prefs.onboardingFlow.first() })
        val end = System.currentTimeMillis() + 5000
        while (launcher.launcherState.value != ViewBinder.INSTANCE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ViewBinder.INSTANCE, launcher.launcherState.value)
    }

    @Test
    fun theSecureSettingsPageSeesTheGrantWithinOnePoll() {
        val seen = mutableListOf<Boolean>()
        model.viewModelScope.launch { model.events.collect { seen += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, seen.last())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(true, seen.last())
    }

    @Test
    fun theWriteSettingsButtonsShowTheGrant() {
        val page = systemSettingsPage()
        assertEquals("Grant", page.backButton.text.toString())
        assertTrue(page.backButton.isEnabled)
        assertEquals(View.VISIBLE, page.backButton.visibility)
        assertEquals(View.GONE, page.nextButton.visibility)

        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // What the page does on resume.
        model.permissionGranted.value = hasWriteSettings(app)
        page.refresh()
        assertEquals("Granted", page.backButton.text.toString())
        assertFalse(page.backButton.isEnabled)
    }

    @Test
    fun rootAndShizukuDetectionShowTheirPanels() {
        val page = systemSettingsPage()
        model.rootState.value = true
        page.refresh()
        assertEquals(View.VISIBLE, page.viewContainer.visibility)
        assertEquals(View.GONE, page.pageContainer.visibility)
        assertEquals(View.VISIBLE, page.nextButton.visibility)
        assertEquals(View.GONE, page.backButton.visibility)

        // Shizuku answers, then grants its permission (the result listener's action).
        model.checkStarted.value = true
        OnBoardingViewModelAction(model, 1).invoke()
        page.refresh()
        assertEquals(View.VISIBLE, page.pageContainer.visibility)
        assertEquals(View.GONE, page.viewContainer.visibility)
        assertEquals("Use Shizuku", page.doneButton.text.toString())
    }
}
