package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity
import kotlinx.coroutines.coroutineScope

/**
 * One run of the details screen's collectors: SettingDetailsLoader hands its nine collectors to this
 * scope, which ends when they are cancelled (SettingDetailsLifecycleCollector runs it while STARTED).
 */
class SettingDetailsLifecycleAction(private val activity: SettingDetailsActivity) {
    suspend operator fun invoke() {
        coroutineScope {
            SettingDetailsLoader(activity, null).invoke(this, null)
        }
    }
}
