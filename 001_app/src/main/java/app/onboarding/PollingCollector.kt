package app.onboarding

import android.app.Application
import java.io.Serializable
import app.settings.AppUtilsKotlin as AppUtils
import kotlinx.coroutines.delay
import app.settings.queryWriteSecurePermission

class PollingCollector(
    application: Application,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.flow.FlowCollector<Boolean>) -> Unit {
    @JvmField
    val application: Application = application

    // Emits the current permission state, then waits 3 seconds and checks again.
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        do {
            val application = this.application
            // When querying is possible, its answer decides the emission. hasWriteSecureSettings
            // is only the fallback.
            if (AppUtils.canQueryPermission(application)) {
                var serializable: Serializable = queryWriteSecurePermission(application).getOrDefault(false)
                val denied = false
                // A failed result is emitted as false.
                if (serializable !is Boolean) {
                    serializable = denied
                }
                if (serializable as Boolean) {
                    val granted = true
                    collector.emit(granted)
                } else {
                    collector.emit(denied)
                }
            } else if (AppUtils.hasWriteSecureSettings(application)) {
                // Without query support, the fallback can only emit true here.
                val granted = true
                collector.emit(granted)
            } else {
                val denied = false
                collector.emit(denied)
            }
            delay(3000L)
        } while (true)
    }
}
