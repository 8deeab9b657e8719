/*
 * Signs a user in through the Credential Manager and Firebase, reporting the outcome as
 * BackupSuccess with UserInfo or as BackupFailure(UNKNOWN). signIn hashes a random nonce into an
 * h5.a_2 option, requests a credential, checks its type string, parses a token from it and passes
 * that token to FirebaseAuth.signInWithCredential. signOut clears the Credential Manager state and
 * then calls auth.e(). Both methods rethrow coroutine cancellation instead of reporting it as a
 * failure.
 */
package googleauth

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.backup.model.BackupFailure
import app.backup.model.BackupSuccess
import app.backup.model.BackupResultCode.UNKNOWN
import com.google.firebase.auth.FirebaseAuth
import java.security.MessageDigest
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import androidx.credentials.CredentialManager
import j7.a
import j7.b
import j7.c
import j7.d
import j7.e
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import r0.a
import r0.b
import w8.c

class GoogleAuthUiClient(
    activity: FragmentActivity,
    credentialManager: CredentialManager
) {

    val context: Context = activity

    val credentialManager: CredentialManager = credentialManager

    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    suspend fun signIn(): Any {
        val credentialOptions: MutableList<h5.a_2> = ArrayList()
        val rawNonce = UUID.randomUUID().toString()
        val bytes = rawNonce.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each byte becomes two lowercase hex digits, negative bytes included (-1 gives "ff"), so
        // the 32-byte SHA-256 digest yields a 64-character string; only this hash goes into the
        // request, not rawNonce.
        val hashedNonce = digest.fold("") { str, it -> str + "%02x".format(it) }

        val googleIdOptionOther = h5.a_2(
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
            hashedNonce, null, null, false, false, false
        )
        credentialOptions.add(googleIdOptionOther)
        val request = GetCredentialRequest(credentialOptions.toList(), null, false, null, false)

        // Only GetCredentialException failures become BackupFailure. Any other exception escapes signIn.
        val result = try {
            credentialManager.getCredential(context, request)
        } catch (e: GetCredentialException) {
            Log.e("GoogleAuthUiClient", "signIn: result.credential", e)
            return BackupFailure(UNKNOWN)
        }

        // The object in result.a must carry the Google ID token type string in its a field; any
        // other type returns BackupFailure before Firebase is contacted.
        val credential = result.a
        if (credential.a != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            return BackupFailure(UNKNOWN)
        }
        // Only h5.c_2 thrown by w8.e_2.n becomes BackupFailure; any other exception from parsing
        // credential.b leaves signIn.
        val googleIdToken = try {
            w8.e_2.n(credential.b).c
        } catch (e: h5.c_2) {
            Log.e("GoogleAuthUiClient", "signIn: parsing error", e)
            return BackupFailure(UNKNOWN)
        }
        val authCredential = i7.p_2(googleIdToken, null)

        // await suspends until the Firebase task finishes; its errors and a failed cast of its
        // result become BackupFailure, while CancellationException is rethrown so a cancelled
        // caller stops instead of seeing a failure.
        return try {
            val authResult = auth.signInWithCredential(authCredential).await()
            val user = (authResult as j7.g0_2).a
            Log.e(
                "GoogleAuthUiClient",
                "signIn: Firebase id: " + (if (user != null) user.b.a else null) + " "
            )
            // A null user still yields BackupSuccess, with userId, username and profilePictureUrl
            // all null.
            val userId = if (user != null) user.b.a else null
            val username = if (user != null) user.b.c else null
            var profilePictureUrl: String? = null
            if (user != null) {
                val info = user.b
                val photoUrl = info.d
                // The photo URI is parsed once and cached on the profile
                if (!TextUtils.isEmpty(photoUrl) && info.e == null) {
                    info.e = Uri.parse(photoUrl)
                }
                val photoUri = info.e
                if (photoUri != null) {
                    profilePictureUrl = photoUri.toString()
                }
            }

            BackupSuccess(
                UserInfo(
                    userId = userId,
                    username = username,
                    profilePictureUrl = profilePictureUrl
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BackupFailure(UNKNOWN)
        }
    }

    suspend fun signOut(): Any {
        return try {
            // If clearing the credential state throws, auth.e() is never reached and BackupFailure
            // is returned; on success every UserInfo field is null.
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
            auth.e()

            BackupSuccess(
                UserInfo(
                    userId = null,
                    username = null,
                    profilePictureUrl = null
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            BackupFailure(UNKNOWN)
        }
    }
}
