/*
 * Stand-in for the obfuscated name `m0.o0_2`, androidx.core's ViewCompat, under which the recovered code sets
 * window-insets listeners: `u` hands on to ViewCompat.setOnApplyWindowInsetsListener.
 */
package m0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class o0_2 {
    private o0_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
