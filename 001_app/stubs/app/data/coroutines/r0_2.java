/*
 * Stand-in for the obfuscated name `app.data.coroutines.r0_2`, under which the recovered code extends Room's
 * SharedSQLiteStatement: its createQuery calls `b()`, the name the statements override; `a()` and `c(statement)`
 * hand on to acquire and release.
 */
package app.data.coroutines;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class r0_2 extends SharedSQLiteStatement {
    public r0_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return b();
    }

    public abstract String b();

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
