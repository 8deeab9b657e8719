/*
 * Collects the view model's permissionsFlow and passes each value to a SettingDetailsCollector
 * made with this activity and the code 5. As a suspend function of a CoroutineScope, an instance
 * can be given directly to launch.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler
import com.gardelia.settings.database.editor.view.ui.getViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectModelKStateJob(
    private val activity: SettingDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form SettingDetailsLoader launches from Java, which passes a null continuation. */
    constructor(activity: SettingDetailsActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * The scope is ignored; collection ends only when the flow completes or the coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val viewModel = activity.getViewModel()
        viewModel.permissionsFlow.collect(SettingDetailsEventHandler(activity, 5))
    }
}
