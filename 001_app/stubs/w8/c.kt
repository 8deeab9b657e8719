/* Stand-in for the obfuscated member name `c` of googleid's GoogleIdTokenCredential (its ID token), as the recovered Kotlin code reads it. */
package w8

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

val GoogleIdTokenCredential.c: String get() = idToken
