/*
 * Stand-in for the obfuscated name `ib.b_2`, Hilt's GeneratedComponentManager as the recovered code's Hilt classes
 * implement it: `d()` is generatedComponent, which Hilt calls.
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
