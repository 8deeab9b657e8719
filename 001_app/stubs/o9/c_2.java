/*
 * Stand-in for the obfuscated name `o9.c_2`, firebase-storage's network request constants: `k` is the base URL of the
 * storage service, a placeholder here (the storage stand-in keeps objects in local files and has no URL).
 */
package o9;

import android.net.Uri;

public final class c_2 {
    public static final Uri k = Uri.parse("https://example.invalid/v0");

    private c_2() {
    }
}
