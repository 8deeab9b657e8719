/*
 * Shows the walkthrough dialog if the view model's walkthroughShown flow first yields true, then
 * keeps MainActivityCoroutine running while the activity is STARTED.
 */
package app.editor.async

import androidx.lifecycle.viewModelScope
import app.onboarding.ImageFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import app.jobs.UpdateOptionJob
import com.gardelia.settings.database.editor.view.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainWalkthroughLauncher(private val activity: MainActivity) {
    suspend fun launch() {
        if (activity.getViewModel().walkthroughShown.first()) {
            ImageFragment().show(activity.supportFragmentManager, "dialog_walkthrough")
            val model = activity.getViewModel()
            // Launched in viewModelScope, so it outlives this caller's cancellation.
            model.viewModelScope.launch { UpdateOptionJob(model, false).run() }
        }

        // repeatOnLifecycle restarts the block each time STARTED is reached and cancels it when
        // the lifecycle drops below that state.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
