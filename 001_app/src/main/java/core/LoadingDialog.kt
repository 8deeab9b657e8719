package core

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A modal spinner the settings list can show while it works; SettingsFragment builds it once its
 * view exists.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
