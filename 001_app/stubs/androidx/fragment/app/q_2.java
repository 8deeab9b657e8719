/*
 * Stand-in for the obfuscated name `androidx.fragment.app.q_2`, androidx's DialogFragment, under which the recovered
 * code extends and calls it. It is a DialogFragment; each obfuscated member hands on to the real one: `s` getString,
 * `T` requireContext, `a0` requireDialog, `X` dismiss.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;

public class q_2 extends DialogFragment {
    public String s(int resId) {
        return getString(resId);
    }

    public Context T() {
        return requireContext();
    }

    public Dialog a0() {
        return requireDialog();
    }

    public void X() {
        dismiss();
    }
}
