/*
 * Stand-in for the device's Google account as Google Play services serves it to Credential Manager (androidx.credentials),
 * a sign-in service that isn't here. A CredentialProvider, which the library finds through the
 * `androidx.credentials.CREDENTIAL_PROVIDER_KEY` meta-data of a service in the app's package where the system's
 * credential service is off; the tests and the start command register it so (testing.Launcher). It answers for one
 * local account, only while a test has signed one in on the device (`signIn`): a Google ID token credential whose
 * token carries the account's id and name (an unsigned JWT, which the Firebase Auth stand-in reads). With no account
 * it answers as a device without one (NoCredentialException). Clearing the credential state always succeeds.
 */
package com.google.android.gms.auth

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class GoogleAccountCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = account
        executor.execute {
            if (account == null) callback.onError(NoCredentialException("No Google account on this device"))
            else callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(account.first)
                .setDisplayName(account.second).setIdToken(idToken(account.first, account.second)).build()))
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Not served by this stand-in")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    companion object {
        @Volatile private var account: Pair<String, String>? = null

        /** Signs a Google account in on the device: its id (an e-mail address) and its name. */
        @JvmStatic fun signIn(id: String, name: String) { account = id to name }

        @JvmStatic fun signOut() { account = null }

        private fun idToken(id: String, name: String): String {
            fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            return part(JSONObject().put("alg", "none")) + "." + part(JSONObject().put("sub", id).put("email", id).put("name", name)) + "."
        }
    }
}
