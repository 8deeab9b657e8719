/*
 * Routes each emitted value to one of several behaviours chosen by the integer a, and casts the
 * target b to whatever that behaviour needs, so a target of the wrong type fails with a cast
 * error. Mode 1 updates a settings holder, mode 2 launches an activity, mode 4 marks an onboarding
 * button and mode 6 publishes search state. Mode 0 drives the r_2 target, and unknown modes
 * forward the value to a channel. Modes 3 and 5 both pass an EditMode to a(), which branches on a
 * again, so 3 reaches the settings-fragment branch and 5 reaches the main view model branch.
 */
package androidx.databinding

import android.content.Intent
import android.view.View
import background.BackgroundWork
import cache.Cache
import cache.Delivery
import channels.SendingScope
import collectors.Markers
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.LauncherActivity
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel
import core.QueuedTask
import helpers.Providers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.settings.edit.EditMode
import onboarding.OnboardingFragment
import settings.SettingsFragment
import store.SettingsState
import store.SettingsStateHolder
import tasks.ModeTask
import uistate.DefaultProvider
import app.jobs.SearchUiState
import app.jobs.ViewBinder
import app.jobs.ViewBinderHolder

/** Several collectors in one class; [a] selects which one runs, [b] is its target. */
class o_2(val b: Any, val a: Int) : FlowCollector<Any?> {

    /**
     * Handles an edit mode for modes 3 and 5. Because it checks a again, mode 3 takes the fragment
     * branch and any other value of a takes the view model branch.
     */
    fun a(editMode: EditMode?) {
        when (a) {
            3 -> {
                val fragment = b as SettingsFragment
                fragment.h0()
                // The layout is hidden only when copyToClipboardEnabled() is not true (false or
                // null), DefaultProvider is not installed and the mode is neither of the two
                // excluded constants; a null mode passes that last test.
                if (BackgroundWork.copyToClipboardEnabled() != true) {
                    fragment.h0()
                    if (!Providers.isProviderInstalled(DefaultProvider) &&
                        editMode != EditMode.ROOT &&
                        editMode != EditMode.SHIZUKU
                    ) {
                        fragment.binding.settingsLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                // A null mode skips setMode but is still passed into the task built below.
                if (editMode != null) {
                    (b as MainViewModel).setMode(editMode)
                }
                val viewModel = b as MainViewModel
                val task = androidx.fragment.app.f_2(11, editMode, viewModel)
                val callbackExecutor = Delivery.callbackExecutor
                val cached = Cache.peek()
                // Deliver a cached result right away, otherwise load it in the background.
                if (cached != null) {
                    // With no callback executor, the cached value goes to task.c on the emitting
                    // thread; otherwise delivery is posted to that executor.
                    if (callbackExecutor == null) {
                        task.c(cached)
                    } else {
                        callbackExecutor.execute(QueuedTask(25, task, cached))
                    }
                } else {
                    // On a cache miss the background executor receives both the task and the
                    // callback executor, which may be null.
                    BackgroundWork.executor.execute(QueuedTask(24, callbackExecutor, task))
                }
                Providers.isProviderInstalled(ModeTask(3, viewModel, editMode))
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                val listener = b as r_2
                val reference = listener.c
                // When the referent of listener.c is gone, b() is called on that reference and
                // nothing else happens; otherwise e is called with the reference's b and c fields
                // and 0. The emitted value itself is not used here.
                val binding = reference.get() as n_2?
                if (binding == null) {
                    reference.b()
                }
                if (binding != null) {
                    val state = listener.c
                    binding.e(state.b, 0, state.c)
                }
            }
            1 -> {
                val state = value as SettingsState?
                val host = b as SettingsStateHolder
                // Replaces the holder's current state with the emitted one, null included.
                host.current.set(state)
            }
            2 -> {
                // ViewBinder opens MainActivity and ViewBinderHolder opens OnBoardingActivity; any
                // other value, null included, starts nothing. FLAG_ACTIVITY_CLEAR_TOP makes an
                // existing instance of the target in the task come forward with the activities
                // above it cleared.
                when (value) {
                    is ViewBinder -> {
                        val context = b as LauncherActivity
                        val intent = Intent(context, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        context.startActivity(intent)
                    }
                    is ViewBinderHolder -> {
                        val context = b as LauncherActivity
                        val intent = Intent(context, OnBoardingActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        context.startActivity(intent)
                    }
                }
            }
            3 -> {
                a(value as EditMode?)
            }
            4 -> {
                val isInstalled = value as Boolean
                // Only true changes the button, showing it disabled with the installed label;
                // false leaves it as it is, and a null value fails the cast.
                if (isInstalled) {
                    val fragment = b as OnboardingFragment
                    val secondButton = fragment.binding.secondButton
                    secondButton.visibility = View.VISIBLE
                    secondButton.isEnabled = false
                    secondButton.text = fragment.s(R.string.installed)
                }
            }
            5 -> {
                a(value as EditMode?)
            }
            6 -> {
                val results = value as List<*>
                val viewModel = b as SearchResultsViewModel
                // Example: no results with query "wifi" gives isNoResults true and isSearchActive
                // false; no results with an empty query leaves both false; any non-empty list
                // gives isSearchActive true.
                val showNoResults =
                    results.isEmpty() && viewModel.query.isNotEmpty()
                val isSearchActive = !results.isEmpty()

                // The lambda ignores the previous state, so every emission replaces it entirely.
                viewModel.results.update {
                    SearchUiState(
                        databases = results,
                        query = viewModel.query,
                        isNoResults = showNoResults,
                        isSearchActive = isSearchActive
                    )
                }
            }
            else -> {
                // A null value is sent as a marker object.
                val scope = b as SendingScope
                // send suspends until the channel accepts the value, so a slow receiver also holds
                // back the upstream flow.
                scope.channel.send(value ?: Markers.NULL_VALUE)
            }
        }
    }
}
