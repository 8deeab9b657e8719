/*
 * Stand-in for the obfuscated name `e9.c_2`, under which the recovered code makes core's
 * SoftwareKeyboardControllerCompat for a view (`new e9.c_2(view)`) and hands it to the insets controllers
 * `m0.e2_2`, `m0.f2`, `m0.g2_2` and `m0.h2_2`. SoftwareKeyboardControllerCompat is final, so the stand-in keeps
 * the view, which core's public WindowInsetsControllerCompat(Window, View) takes.
 */
package e9;

import android.view.View;

public final class c_2 {
    public final View view;

    public c_2(View view) {
        this.view = view;
    }
}
