/*
 * Stand-in for the invented name `components.ComponentManager`, Hilt's GeneratedComponentManager, which the
 * recovered code's Hilt activities implement (generatedComponent, which Hilt calls).
 */
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManager extends GeneratedComponentManager<Object> {
}
