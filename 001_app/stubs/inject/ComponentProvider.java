/*
 * Stand-in for the invented name `inject.ComponentProvider`, Hilt's GeneratedComponentManager(Holder) (the
 * same as `ib.b_2`), which the recovered Hilt bases implement with `d` (generatedComponent under its
 * obfuscated name). The real generatedComponent(), which Hilt's managers and EntryPoints call, hands on to `d`.
 */
package inject;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
