/*
 * Forwards each value of the main view model's settings flow to a MainActivityHandler made with
 * code 3; invoking it with a CoroutineScope just runs collect.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainSettingsCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityCoroutine launches from Java, which passes a null continuation. */
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()
    suspend fun collect() {
        // Suspends the caller for as long as collection lasts.
        activity.getViewModel().settings.collect(MainActivityHandler(activity, 3))
    }
}
