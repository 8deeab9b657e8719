/*
 * Stand-in for the obfuscated member names of Firebase Auth's internals as the recovered Kotlin code reads them: the
 * AuthResult's user (`a`); the user's profile (`b`, which the user itself serves here) with its uid (`a`), display
 * name (`c`), photo URL as text (`d`) and parsed photo URL (`e`, which the user already parses and keeps: setting it
 * changes nothing).
 */
package j7

import android.net.Uri
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

val AuthResult.a: FirebaseUser? get() = user

val FirebaseUser.b: FirebaseUser get() = this

val FirebaseUser.a: String get() = uid

val FirebaseUser.c: String? get() = displayName

val FirebaseUser.d: String? get() = photoUrl?.toString()

var FirebaseUser.e: Uri?
    get() = photoUrl
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** FirebaseAuth's `a`: the signed-in user's ID token (getAccessToken). */
fun com.google.firebase.auth.FirebaseAuth.a(forceRefresh: Boolean) = getAccessToken(forceRefresh)

/** GetTokenResult's `a`: the token. */
val com.google.firebase.auth.GetTokenResult.a: String? get() = token
