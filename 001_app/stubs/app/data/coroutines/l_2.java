/*
 * Stand-in for the obfuscated name `app.data.coroutines.l_2`, under which the recovered code extends Room's
 * EntityInsertionAdapter: its createQuery calls `b()` and its bind calls `e(statement, entity)`, the names the
 * insert adapters override.
 */
package app.data.coroutines;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class l_2<T> extends EntityInsertionAdapter<T> {
    public l_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return b();
    }

    public abstract String b();

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(statement, entity);
    }

    public abstract void e(SupportSQLiteStatement statement, Object entity);
}
