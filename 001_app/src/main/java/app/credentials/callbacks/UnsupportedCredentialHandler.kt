package app.credentials.callbacks

import app.credentials.callbacks.k_2
import s0.b_2
import s0.j_2

/**
 * Reports to the callback that the credential manager is unavailable;
 * kind 0 reports a clear-credential failure, any other kind a get-credential failure.
 */
class UnsupportedCredentialHandler(val callback: k_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        reportUnsupported()
    }

    fun reportUnsupported() {
        // Only kind 0 gets the clear-credential type string. Every other kind, including negative
        // values, is reported through j_2 with the same message.
        when (kind) {
            0 -> callback.a(
                b_2(
                    "Your device doesn't support credential manager",
                    "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                )
            )
            else -> callback.a(j_2("Your device doesn't support credential manager"))
        }
    }
}
