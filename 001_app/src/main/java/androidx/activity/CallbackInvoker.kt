package androidx.activity

import app.settings.editor.SettingsViewModel as SettingsResetter

/**
 * Type 0 restores original values. Any other value restores current values.
 */
class CallbackInvoker(val viewModel: SettingsResetter, val callbackType: Int) : () -> Unit {
    override fun invoke() {
        when (callbackType) {
            0 -> viewModel.restoreOriginalValues()
            else -> viewModel.restoreCurrentValues()
        }
    }
}
