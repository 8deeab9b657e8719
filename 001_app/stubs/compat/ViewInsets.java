/*
 * Stand-in for the invented name `compat.ViewInsets` under which the recovered code calls androidx.core's
 * ViewCompat: the member hands on to ViewCompat.setOnApplyWindowInsetsListener.
 */
package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
