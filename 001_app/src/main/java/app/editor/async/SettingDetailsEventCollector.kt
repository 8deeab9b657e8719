/*
 * Gathers the settings repository's state flow for SettingDetailsActivity and hands each value to
 * a SettingDetailsCollector of kind 8. The scope argument is ignored, and invoke stays suspended
 * while collection runs, so the caller's job decides when it stops.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingDetailsEventCollector(private val activity: SettingDetailsActivity) : suspend (CoroutineScope) -> Unit {

    /** The form SettingDetailsLoader launches from Java, which passes a null continuation. */
    constructor(activity: SettingDetailsActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        activity.viewModel.settingsRepository.getStateFlow().collect(
            SettingDetailsEventHandler(activity, 8)
        )
    }
}
