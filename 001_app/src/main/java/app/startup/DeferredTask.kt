package app.startup

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.h0_2
import androidx.lifecycle.l_2
import androidx.lifecycle.m0_2
import app.backup.NetworkStatusCallback
import app.settings.edit.EditMode
import app.startup.c_2
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shared no-argument callback; [kind] selects what is done with [first] and [second].
 * Kind 0 yields the preferences file, every other kind runs its action and yields [Unit].
 */
class DeferredTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any {

    private fun run() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                GlobalScope.launch(
                    Dispatchers.Main.immediate,
                    block = l_2(first as h0_2, second as m0_2, null) as suspend CoroutineScope.() -> Unit
                )
            }
            // first and second must be the same pair that was registered.
            2 -> (first as ConnectivityManager).unregisterNetworkCallback(second as NetworkStatusCallback)
            else -> {
                val model = first as MainViewModel
                val mode = model.settingsState.editMode.value
                // Fall back to Shizuku when not in root mode and no mode was requested
                if ((mode ?: EditMode.STANDARD) != EditMode.ROOT && second as EditMode? == null) {
                    model.setEditMode(EditMode.SHIZUKU)
                }
            }
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // A wrong type in first or second throws ClassCastException here.
                val context = first as Context
                val name = (second as c_2).a
                val fileName = "$name.preferences_pb"
                // Uses the application files dir, so any context gives the same path, e.g. name
                // "settings" maps to files/datastore/settings.preferences_pb.
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            else -> {
                run()
                Unit
            }
        }
    }
}
