/*
 * Stand-in for the invented name `lifecycle.SuspendUtils`, under which the recovered code reads lifecycle-runtime-ktx's
 * LifecycleOwner.lifecycleScope (`scopeOf`). The member hands on to the real library member.
 */
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SuspendUtils {
    private SuspendUtils() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
