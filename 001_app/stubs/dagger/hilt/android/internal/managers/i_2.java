/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.i_2`, Hilt's
 * ViewComponentManager.FragmentContextWrapper, which the recovered fragments build around their base context
 * or inflater. The library class is final, so this is a ContextWrapper whose base is the real
 * FragmentContextWrapper (FragmentComponentManager.createContextWrapper): Hilt's context lookups, which unwrap
 * ContextWrappers, find it there.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public final class i_2 extends ContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
