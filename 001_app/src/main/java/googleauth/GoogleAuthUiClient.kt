package googleauth

import android.content.Context
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import app.credentials.callbacks.BackupFailure
import app.credentials.callbacks.BackupSuccess
import app.credentials.callbacks.SettingsResetter
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.security.MessageDigest
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

class GoogleAuthUiClient(
    activity: FragmentActivity,
    credentialManager: CredentialManager
) {

    val context: Context = activity

    val credentialManager: CredentialManager = credentialManager

    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    suspend fun signIn(): Any {
        val credentialOptions: MutableList<CredentialOption> = ArrayList()
        // Random UUID hashed with SHA-256 and written as lowercase hex. The 32 digest bytes give
        // 64 characters, and a byte of -1 prints as "ff", so every byte takes exactly two
        // characters.
        val rawNonce = UUID.randomUUID().toString()
        val bytes = rawNonce.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        val hashedNonce = digest.fold("") { str, it -> str + "%02x".format(it) }

        val googleIdOptionOther = GetGoogleIdOption(
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
            hashedNonce, false, null, null, false, false
        )
        credentialOptions.add(googleIdOptionOther)
        val request = GetCredentialRequest(credentialOptions.toList(), null, false, null, false)

        // Only s0.g_2 failures become BackupFailure. Any other exception escapes signIn.
        val result = try {
            credentialManager.getCredential(context, request)
        } catch (e: GetCredentialException) {
            Log.e("GoogleAuthUiClient", "signIn: result.credential", e)
            return BackupFailure(SettingsResetter)
        }

        val credential = result.credential
        // Rejects every credential type except a Google ID token.
        if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            return BackupFailure(SettingsResetter)
        }
        val googleIdToken = try {
            GoogleIdTokenCredential.createFrom(credential.data).idToken
        } catch (e: GoogleIdTokenParsingException) {
            Log.e("GoogleAuthUiClient", "signIn: parsing error", e)
            return BackupFailure(SettingsResetter)
        }
        val authCredential = GoogleAuthProvider.getCredential(googleIdToken, null)

        return try {
            // Suspends until Firebase sign-in finishes.
            val authResult = auth.signInWithCredential(authCredential).await()
            val user = authResult.user
            Log.e(
                "GoogleAuthUiClient",
                "signIn: Firebase id: " + (if (user != null) user.uid else null) + " "
            )
            // With no user, every UserInfo field stays null.
            val userId = if (user != null) user.uid else null
            val username = if (user != null) user.displayName else null
            var profilePictureUrl: String? = null
            if (user != null) {
                val photoUri = user.photoUrl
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
            // Rethrows cancellation so it is not reported as a sign-in failure.
            throw e
        } catch (e: Exception) {
            BackupFailure(SettingsResetter)
        }
    }

    /**
     * Clears credential state, then signs out of Firebase. Success reports a UserInfo with all
     * fields null, and any error except cancellation becomes BackupFailure.
     */
    suspend fun signOut(): Any {
        return try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
            auth.signOut()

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
            BackupFailure(SettingsResetter)
        }
    }
}
