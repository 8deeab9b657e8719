/*
 * Stand-in for the obfuscated name `m0.h2_2`, under which the recovered code makes core's
 * WindowInsetsControllerCompat.Impl30 (`new m0.h2_2(window, keyboardController)`): see `m0.e2_2`.
 */
package m0;

import android.view.Window;

public class h2_2 extends e2_2 {
    public h2_2(Window window, e9.c_2 keyboardController) {
        super(window, keyboardController);
    }
}
