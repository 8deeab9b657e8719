/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.g_2`, Hilt's FragmentComponentManager,
 * which the recovered code's Hilt fragments construct, with its members `d()` (generatedComponent) and `b(context)`
 * (findActivity). Each member hands on to the real library member.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;

public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object d() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
