/*
 * Stand-in for the obfuscated name `androidx.fragment.app.a0_2`, under which the recovered code extends and
 * calls androidx's Fragment. It is a Fragment; each obfuscated member hands on to the real Fragment member.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

public abstract class a0_2 extends Fragment {
    public FragmentActivity S() {
        return requireActivity();
    }

    public Context T() {
        return requireContext();
    }

    public String s(int resId) {
        return getString(resId);
    }

    public void W(Bundle args) {
        setArguments(args);
    }
}
