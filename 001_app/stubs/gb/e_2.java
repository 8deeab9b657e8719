/*
 * Stand-in for the obfuscated name `gb.e_2`, under which the written-out view-model component implements
 * Hilt's ViewModelComponent and HiltViewModelFactory.ViewModelFactoriesEntryPoint (merged by R8).
 */
package gb;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface e_2 extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
