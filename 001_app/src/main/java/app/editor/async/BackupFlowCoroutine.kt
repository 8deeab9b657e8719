/*
 * Runs ObserveStateCoroutine each time the fragment's view reaches STARTED, cancelling it on
 * STOPPED.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun SettingsFragment.backupFlowCoroutine() {
    // Suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (ObserveStateCoroutine(this@backupFlowCoroutine, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
