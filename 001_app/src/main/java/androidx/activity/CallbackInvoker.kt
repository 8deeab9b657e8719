/*
 * Calls `restoreOriginalValues` on the view model when `callbackType` is 0, and
 * `restoreCurrentValues` for any other value.
 */
package androidx.activity

import app.settings.editor.SettingsViewModel

class CallbackInvoker(val viewModel: SettingsViewModel, val callbackType: Int) : () -> Unit {
    override fun invoke() {
        when (callbackType) {
            0 -> viewModel.restoreOriginalValues()
            else -> viewModel.restoreCurrentValues()
        }
    }
}
