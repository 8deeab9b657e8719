/* Stand-in for the obfuscated name `s0.g_2`, androidx.credentials' GetCredentialException. */
package s0

typealias g_2 = androidx.credentials.exceptions.GetCredentialException
