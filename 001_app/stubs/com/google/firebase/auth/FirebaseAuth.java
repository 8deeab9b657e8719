/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service no package registry here serves.
 * It only holds the signed-in user: nobody is signed in until signInWithCredential is called (the app passes a Google
 * ID token credential; the stand-in signs in a local user whose uid is derived from the token, and whose name is the
 * token's `name` claim when it is a JWT, as the Google account stand-in gives). Only the members
 * the app calls.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims = claims(credential.idToken);
        currentUser = new FirebaseUser("uid-" + Integer.toHexString(credential.idToken.hashCode()),
                claims.optString("name", "Local user"), null);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    /** The claims of a JWT's payload; none for a token of another form. */
    private static JSONObject claims(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        try {
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE)));
        } catch (RuntimeException | JSONException e) {
            return new JSONObject();
        }
    }

    public void signOut() {
        currentUser = null;
    }

    /** The signed-in user's ID token (the local user's is its uid); fails when nobody is signed in. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new IllegalStateException("No user is signed in"));
        }
        return Tasks.forResult(new GetTokenResult(currentUser.getUid()));
    }
}
