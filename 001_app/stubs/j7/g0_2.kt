/* Stand-in for the obfuscated name `j7.g0_2`, Firebase Auth's AuthResult implementation (see `j7.a`). */
package j7

typealias g0_2 = com.google.firebase.auth.AuthResult
