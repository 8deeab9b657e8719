/*
 * Stand-in for the invented name `components.ComponentProvider`, Hilt's GeneratedComponentManager, which the
 * recovered backup drawer fragment implements (generatedComponent, which Hilt's managers and EntryPoints call).
 */
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
