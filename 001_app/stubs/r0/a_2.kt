/* Stand-in for the obfuscated name `r0.a_2`, androidx.credentials' ClearCredentialStateRequest. */
package r0

typealias a_2 = androidx.credentials.ClearCredentialStateRequest
