/*
 * Stand-in for the obfuscated member name `a` of androidx.credentials' GetCredentialResponse (its credential) and
 * Credential (its type), as the recovered Kotlin code reads them.
 */
package r0

import androidx.credentials.Credential
import androidx.credentials.GetCredentialResponse

val GetCredentialResponse.a: Credential get() = credential

val Credential.a: String get() = type
