/*
 * Stand-in for the obfuscated name `m0.f2`, under which the recovered code makes core's
 * WindowInsetsControllerCompat.Impl23 (`new m0.f2(window, keyboardController)`): see `m0.e2_2`.
 */
package m0;

import android.view.Window;

public class f2 extends e2_2 {
    public f2(Window window, e9.c_2 keyboardController) {
        super(window, keyboardController);
    }
}
