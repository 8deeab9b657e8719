/*
 * Robolectric test that sets the onboarding view model's state and checks which containers and
 * buttons the system-settings page layout shows. setUp wipes the stored preferences before
 * building a fresh view model, so each test starts with no stored flags. The page is inflated once
 * and bound to that model. After each change to the model, the page is fully rebound before any
 * visibility is read.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.databinding.OnBoardingBinding
import app.settings.editor.SettingsRepository
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding view model as the first page shows it: the root and Shizuku panels (a device with root or Shizuku). */
@RunWith(RobolectricTestRunner::class)
class OnBoardingViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var prefs: SettingsRepository
    private lateinit var model: OnBoardingViewModel

    @Before
    fun setUp() {
        prefs = SettingsRepository(app)
        // The repository's database is cast to a preferences DataStore and cleared synchronously,
        // because every repository instance shares one store. Values left by another test would
        // otherwise change the model's starting state.
        @Suppress("UNCHECKED_CAST")
        runBlocking { (prefs.database as DataStore<Preferences>).edit { it.clear() } }
        model = OnBoardingViewModel(app, prefs)
    }

    /** The system-settings page's binding, as the page inflates it, showing [model]'s current state. */
    private fun systemSettingsPage(): OnBoardingBinding {
        // The themed wrapper makes the attributes the layout refers to resolve against the app
        // theme during inflation.
        val context = ContextThemeWrapper(app, R.style.Theme_SettingsDatabaseEditor)
        // The layout is inflated with no parent and wrapped in OnBoardingBinding directly, so the
        // binding holds the page's views without attaching them to a window.
        val binding = OnBoardingBinding(LayoutInflater.from(context).inflate(R.layout.fragment_permission_system_settings, null))
        // executePendingBindings applies the model's values to the views now instead of on a later
        // frame, so the first reads already reflect the model.
        binding.viewModel = model
        binding.executePendingBindings()
        return binding
    }

    /**
     * Marks every binding expression dirty and re-runs them all at once. This lets the views catch
     * up with values set on the model after the first binding.
     */
    private fun OnBoardingBinding.refresh() { invalidateAll(); executePendingBindings() }

    @Test
    fun rootAndShizukuDetectionShowTheirPanels() {
        val page = systemSettingsPage()
        // With root detected, the page is expected to show the detection view, hide the page
        // container and offer only the forward button.
        model.rootState.value = true
        page.refresh()
        assertEquals(View.VISIBLE, page.viewContainer.visibility)
        assertEquals(View.GONE, page.pageContainer.visibility)
        assertEquals(View.VISIBLE, page.nextButton.visibility)
        assertEquals(View.GONE, page.backButton.visibility)

        // Shizuku answers, then grants its permission (the result listener's action).
        model.checkStarted.value = true
        // The expected result is the switch from the detection view to the page container, with
        // the finish button labelled for Shizuku.
        OnBoardingViewModelAction(model, 1).invoke()
        page.refresh()
        assertEquals(View.VISIBLE, page.pageContainer.visibility)
        assertEquals(View.GONE, page.viewContainer.visibility)
        assertEquals("Use Shizuku", page.doneButton.text.toString())
    }
}
