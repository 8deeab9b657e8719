/*
 * Stand-in for the obfuscated name `h5.a_2`, googleid's GetGoogleIdOption (the Google ID token request of Credential
 * Manager). The recovered code builds it with the arguments in its own order (server client id, nonce, linked
 * service id, id token deposition scopes, filter by authorized accounts, request verified phone number, auto-select):
 * `a_2(...)` hands them on to the library's constructor.
 */
package h5

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

typealias a_2 = GetGoogleIdOption

fun a_2(
    serverClientId: String,
    nonce: String?,
    linkedServiceId: String?,
    idTokenDepositionScopes: List<String>?,
    filterByAuthorizedAccounts: Boolean,
    requestVerifiedPhoneNumber: Boolean,
    autoSelectEnabled: Boolean,
): GetGoogleIdOption = GetGoogleIdOption(serverClientId, nonce, filterByAuthorizedAccounts, linkedServiceId, idTokenDepositionScopes, requestVerifiedPhoneNumber, autoSelectEnabled)
