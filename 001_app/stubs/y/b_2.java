/*
 * Stand-in for the obfuscated name `y.b_2`, coordinatorlayout's CoordinatorLayout.Behavior, which the recovered
 * behaviours extend. It extends the real class; the real callback onApplyWindowInsets calls the obfuscated name
 * the subclasses override (`c`, with the insets as `m0.d2_2`), whose default hands on to the real callback.
 */
package y;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import m0.d2_2;

public abstract class b_2 extends CoordinatorLayout.Behavior<View> {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View child, WindowInsetsCompat insets) {
        return c(coordinatorLayout, child, new d2_2(insets));
    }

    public d2_2 c(CoordinatorLayout coordinatorLayout, View child, d2_2 insets) {
        return new d2_2(super.onApplyWindowInsets(coordinatorLayout, child, insets));
    }
}
