/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.b_2`, Hilt's ActivityComponentManager.
 * It is one; `d` hands on to generatedComponent().
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object d() {
        return generatedComponent();
    }
}
