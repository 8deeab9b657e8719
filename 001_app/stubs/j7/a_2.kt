/* Stand-in for the obfuscated name `j7.a_2`, Firebase Auth's InternalAuthProvider, which FirebaseAuth is. */
package j7

typealias a_2 = com.google.firebase.auth.FirebaseAuth
