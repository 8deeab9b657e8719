/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.h_2`, Hilt's
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which the written-out activity component
 * implements.
 */
package dagger.hilt.android.internal.managers;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
