/*
 * Stand-in for the invented name `lifecycle.LifecycleScopes`, under which the recovered code reads
 * lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope. The member hands on to the real library member.
 */
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
