/*
 * Forwards each value of the view model's eventFlow to a SettingDetailsCollector of kind 6. The
 * scope argument is unused, and invoke suspends until collection ends or the launching job is
 * cancelled.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingDetailsFlowCollector(private val activity: SettingDetailsActivity) : suspend (CoroutineScope) -> Unit {

    /** The form SettingDetailsLoader launches from Java, which passes a null continuation. */
    constructor(activity: SettingDetailsActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.viewModel.eventFlow.collect(
            SettingDetailsEventHandler(activity, 6)
        )
    }
}
