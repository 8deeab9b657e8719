/*
 * Stand-in for the obfuscated name `m0.v_2`, under which the recovered code implements core's
 * OnApplyWindowInsetsListener: the real callback `onApplyWindowInsets` calls the obfuscated `o`.
 */
package m0;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface v_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat o(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return o(view, insets);
    }
}
