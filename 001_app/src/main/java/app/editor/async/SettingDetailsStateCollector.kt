/*
 * Feeds every value from the permissions repository's getStateFlow2 into a SettingDetailsCollector
 * of kind 7. The scope argument is ignored, and invoke suspends for as long as collection runs, so
 * the launching job controls when it stops.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingDetailsStateCollector(private val activity: SettingDetailsActivity) : suspend (CoroutineScope) -> Unit {

    /** The form SettingDetailsLoader launches from Java, which passes a null continuation. */
    constructor(activity: SettingDetailsActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.viewModel.permissionsRepository.getStateFlow2().collect(
            SettingDetailsEventHandler(activity, 7)
        )
    }
}
