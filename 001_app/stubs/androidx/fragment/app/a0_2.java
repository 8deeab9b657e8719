/*
 * Stand-in for the obfuscated name `androidx.fragment.app.a0_2`, androidx.fragment's Fragment, which the recovered
 * fragments extend. It extends the real class; each called member hands on to the real one (T = requireContext).
 */
package androidx.fragment.app;

import android.content.Context;

public abstract class a0_2 extends Fragment {

    public Context T() {
        return requireContext();
    }
}
