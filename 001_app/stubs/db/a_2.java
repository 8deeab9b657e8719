/*
 * Stand-in for the obfuscated name `db.a_2`, Hilt's ActivityRetainedComponent, which the written-out
 * activity-retained component implements.
 */
package db;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface a_2 extends ActivityRetainedComponent {
}
