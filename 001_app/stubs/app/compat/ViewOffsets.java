/*
 * Stand-in for the invented name `app.compat.ViewOffsets`, under which the recovered code calls
 * androidx.core's ViewCompat.offsetTopAndBottom and offsetLeftAndRight: each member hands on to the real one.
 */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsets {
    private ViewOffsets() {
    }

    public static void offsetVertically(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
