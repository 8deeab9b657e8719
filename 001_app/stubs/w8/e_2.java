/*
 * Stand-in for the obfuscated name `w8.e_2`, googleid's GoogleIdTokenCredential as the recovered code reads a Google ID
 * token credential from a credential's data: `n` hands on to GoogleIdTokenCredential.createFrom.
 */
package w8;

import android.os.Bundle;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

public final class e_2 {
    private e_2() {
    }

    public static GoogleIdTokenCredential n(Bundle data) {
        return GoogleIdTokenCredential.createFrom(data);
    }
}
