/*
 * Stand-in for the obfuscated name `app.data.coroutines.u_2`, under which the recovered code builds Room's
 * InvalidationTracker.
 */
package app.data.coroutines;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

public class u_2 extends InvalidationTracker {
    public u_2(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
