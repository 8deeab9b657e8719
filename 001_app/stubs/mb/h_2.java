/*
 * Stand-in for the obfuscated name `mb.h_2`, kotlin's SynchronizedLazyImpl (what `lazy(initializer)` builds), which
 * the recovered code constructs with its initializer. Each member hands on to the Lazy kotlin's `lazy` builds.
 */
package mb;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2 implements Lazy, Serializable {
    private final Lazy lazy;

    public h_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
