/*
 * Stand-in for the obfuscated name `ib.b_2`, Hilt's GeneratedComponentManager(Holder), which the recovered
 * Hilt application, activities and fragments implement with `d` (generatedComponent under its obfuscated
 * name). The real generatedComponent(), which Hilt's managers and EntryPoints call, hands on to `d`.
 */
package ib;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
