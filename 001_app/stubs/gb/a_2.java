/*
 * Stand-in for the obfuscated name `gb.a_2`, under which the written-out activity component implements
 * Hilt's ActivityComponent and DefaultViewModelFactories.ActivityEntryPoint (merged by R8).
 */
package gb;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface a_2 extends ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
}
