/*
 * Stand-in for the obfuscated name `m0.e2_2`, under which the recovered code makes core's
 * WindowInsetsControllerCompat.Impl20 (`new m0.e2_2(window, keyboardController)`); it is also the base of the
 * stand-ins `m0.f2` (Impl23), `m0.g2_2` (Impl26) and `m0.h2_2` (Impl30), whose common members the code calls.
 * The Impl classes are package-private in core, so the stand-in holds the public
 * WindowInsetsControllerCompat(window, view), which picks the Impl for the running API level itself; `t()`
 * hands on to `hide(ime())` and `D()` to `show(ime())`.
 */
package m0;

import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class e2_2 {
    public final WindowInsetsControllerCompat controller;

    public e2_2(Window window, e9.c_2 keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public final void t() {
        controller.hide(WindowInsetsCompat.Type.ime());
    }

    public final void D() {
        controller.show(WindowInsetsCompat.Type.ime());
    }
}
