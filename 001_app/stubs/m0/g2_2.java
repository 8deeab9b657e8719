/*
 * Stand-in for the obfuscated name `m0.g2_2`, under which the recovered code makes core's
 * WindowInsetsControllerCompat.Impl26 (`new m0.g2_2(window, keyboardController)`): see `m0.e2_2`.
 */
package m0;

import android.view.Window;

public class g2_2 extends f2 {
    public g2_2(Window window, e9.c_2 keyboardController) {
        super(window, keyboardController);
    }
}
