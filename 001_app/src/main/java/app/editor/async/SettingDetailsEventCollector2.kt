package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import app.editor.async.SettingDetailsCollector as SettingDetailsEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the key check of the details screen (isVisible: false while the typed key is not a valid
 * name) into handler kind 0, which shows or clears the key field's error.
 */
class SettingDetailsEventCollector2(private val activity: SettingDetailsActivity) : suspend (CoroutineScope) -> Unit {

    /** The form SettingDetailsLoader launches from Java, which passes a null continuation. */
    constructor(activity: SettingDetailsActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.isVisible.collect(SettingDetailsEventHandler(activity, 0))
    }
}
