/*
 * Bundles several MainActivity callbacks into one function object, with the kind given at
 * construction deciding what it does. invoke casts the untyped value to the type that kind
 * expects, so a mismatched value throws ClassCastException. It then passes the value to
 * onInternetStateChanged or onAppUpdateState, which switch on kind a second time. Kinds 0 and 3
 * take a connectivity Boolean, 2 takes a list of settings, and 1 and every other kind take an
 * AppUpdateInfo.
 */
package app.editor.async

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.MainActivity
import com.gardelia.settings.database.editor.view.ui.showItemWords
import kotlinx.coroutines.launch

class MainActivityCallbacks (private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onInternetStateChanged(value as Boolean)
            1 -> onAppUpdateState(value as AppUpdateInfo)
            2 -> {
                val settings = value as List<*>
                // An empty list launches nothing; a non-empty one is shown from a coroutine bound
                // to the activity's lifecycle.
                if (settings.isNotEmpty()) {
                    activity.lifecycleScope.launch {
                        activity.showDescriptionCoroutine(settings as List<com.gardelia.settings.database.editor.data.model.ParameterRecord>)
                    }
                }
            }
            3 -> onInternetStateChanged(value as Boolean)
            else -> onAppUpdateState(value as AppUpdateInfo)
        }
    }

    fun onAppUpdateState(i: AppUpdateInfo) {
        when (kind) {
            1 -> {
                // Kind 1 starts the flexible update flow only when an update is available and that
                // type is allowed; 100 is the request code sent with it.
                if (i.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    i.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    activity.appUpdateManager.startUpdateFlowForResult(
                        i,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        100
                    )
                }
            }
            else -> {
                // Any other kind, such as 4, reacts only once an update has finished downloading.
                if (i.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showUpdateSnackbar()
                }
            }
        }
    }

    fun onInternetStateChanged(isConnected: Boolean) {
        when (kind) {
            0 -> {
                val menuResId = if (isConnected) {
                    R.menu.appbar_menu_backup
                } else {
                    R.menu.appbar_menu
                }
                activity.binding.bottomBar.replaceMenu(menuResId)
                activity.binding.bottomBar.showItemWords()
            }
            else -> {
                // Kind 3 only records connectivity, as a debug log and an analytics event with no
                // bundle.
                Log.d("InternetState", "Internet access: $isConnected")
                activity.appAnalytics.tracker.logEvent(null, if (isConnected) "withInternet" else "noInternet")
            }
        }
    }
}
