/*
 * Runs SettingDetailsLifecycleAction each time the activity reaches STARTED and cancels it when
 * the activity drops below that state; invoke returns only once the lifecycle is destroyed.
 */
package app.editor.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity

class SettingDetailsLifecycleCollector(private val activity: SettingDetailsActivity) {
    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SettingDetailsLifecycleAction(activity)()
        }
    }
}
