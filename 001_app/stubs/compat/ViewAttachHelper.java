/*
 * Stand-in for the invented name `compat.ViewAttachHelper`, under which the recovered code calls
 * androidx.core's ViewCompat.isAttachedToWindow.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAttachHelper {
    private ViewAttachHelper() {
    }

    public static boolean isAttached(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
