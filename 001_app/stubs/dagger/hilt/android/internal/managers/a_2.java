/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.a_2`, Hilt's
 * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which the written-out activity-retained
 * component implements.
 */
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
