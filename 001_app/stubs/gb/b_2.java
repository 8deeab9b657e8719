/*
 * Stand-in for the obfuscated name `gb.b_2`, under which the written-out fragment component implements
 * Hilt's FragmentComponent and DefaultViewModelFactories.FragmentEntryPoint (merged by R8).
 */
package gb;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface b_2 extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
}
