/*
 * Stand-in for the obfuscated name `m0.j0_2`, under which the recovered code calls androidx.core's
 * ViewCompat.getLayoutDirection.
 */
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class j0_2 {
    private j0_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
