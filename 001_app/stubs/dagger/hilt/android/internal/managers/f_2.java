/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.f_2`, Hilt's
 * ActivityRetainedComponentManager's ActivityRetainedLifecycleEntryPoint (its public wrapper), which the
 * written-out activity-retained component implements.
 */
package dagger.hilt.android.internal.managers;

public interface f_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
