/* Stand-in for Firebase Auth's credential (see FirebaseAuth): the Google ID token it was made from. */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
