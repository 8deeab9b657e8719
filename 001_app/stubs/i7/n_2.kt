/* Stand-in for the obfuscated name `i7.n_2`, Firebase Auth's GetTokenResult (see `j7.a`). */
package i7

typealias n_2 = com.google.firebase.auth.GetTokenResult
