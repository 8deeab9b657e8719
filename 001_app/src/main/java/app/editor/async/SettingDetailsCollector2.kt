package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the screen's state (setting, edit mode, table) into handler kind 1, which fills the action
 * rows: copy and delete when editing, add from the clipboard when adding.
 */
class SettingDetailsCollector2(private val activity: SettingDetailsActivity) : suspend (CoroutineScope) -> Unit {

    /** The form SettingDetailsLoader launches from Java, which passes a null continuation. */
    constructor(activity: SettingDetailsActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.collect(SettingDetailsEventHandler(activity, 1))
    }
}
