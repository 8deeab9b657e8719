/* Stand-in for the obfuscated name `r0.w_2`, androidx.credentials' GetCredentialRequest. */
package r0

typealias w_2 = androidx.credentials.GetCredentialRequest
