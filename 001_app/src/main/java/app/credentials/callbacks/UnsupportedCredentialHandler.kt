package app.credentials.callbacks

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException

/**
 * Reports to the callback that the credential manager is unavailable;
 * kind 0 reports a clear-credential failure, any other kind a get-credential failure.
 */
class UnsupportedCredentialHandler(val callback: CredentialManagerCallback<*, in Exception>, val kind: Int) : () -> Unit {
    override fun invoke() {
        reportUnsupported()
    }

    fun reportUnsupported() {
        // Only kind 0 gets the clear-credential type string. Every other kind, including negative
        // values, is reported through j_2 with the same message.
        when (kind) {
            0 -> callback.onError(
                ClearCredentialUnsupportedException(
                    "Your device doesn't support credential manager"
                )
            )
            else -> callback.onError(GetCredentialUnsupportedException("Your device doesn't support credential manager"))
        }
    }
}
