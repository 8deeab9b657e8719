/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.d_2`, Hilt's
 * ActivityRetainedComponentManager's ActivityRetainedComponentBuilderEntryPoint (its public wrapper), which the
 * written-out singleton component implements.
 */
package dagger.hilt.android.internal.managers;

public interface d_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
