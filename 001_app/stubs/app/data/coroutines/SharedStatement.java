/*
 * Stand-in for the invented name `app.data.coroutines.SharedStatement`, under which the recovered code extends
 * Room's SharedSQLiteStatement. It adds nothing: every member is Room's own.
 */
package app.data.coroutines;

import androidx.room.SharedSQLiteStatement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
