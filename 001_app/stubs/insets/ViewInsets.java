/*
 * Stand-in for the invented name `insets.ViewInsets`, under which the recovered code calls androidx.core's
 * ViewCompat.setOnApplyWindowInsetsListener. The member hands on to the real library member.
 */
package insets;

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
