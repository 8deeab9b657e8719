/*
 * Stand-in for the obfuscated name `i7.p_2`, Firebase Auth's GoogleAuthCredential, which the recovered code builds
 * from a Google ID token and an access token: it hands on to GoogleAuthProvider.getCredential.
 */
package i7

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

fun p_2(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthProvider.getCredential(idToken, accessToken)
