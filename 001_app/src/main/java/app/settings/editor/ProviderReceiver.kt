package app.settings.editor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.CallbackInvoker
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel

/**
 * MainActivity registers it for the companion package's PACKAGE_ADDED broadcast: once the provider
 * app is installed, the system, secure and global sources write through its provider URIs.
 */
class ProviderReceiver(val viewModel: MainViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_PACKAGE_ADDED) {
            CallbackInvoker(viewModel.dataManager, 1).invoke()
        }
    }
}
