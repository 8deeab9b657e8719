/*
 * Runs SearchActivityCoroutine each time the activity reaches STARTED, cancels it on STOPPED, and
 * suspends until the activity is destroyed.
 */
package app.editor.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.gardelia.settings.database.editor.view.ui.SearchActivity

internal suspend fun SearchActivity.searchLifecycleCoroutine() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, SearchActivityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
