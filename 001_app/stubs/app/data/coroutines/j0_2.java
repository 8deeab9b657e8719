/*
 * Stand-in for the obfuscated name `app.data.coroutines.j0_2`, under which the recovered code extends and calls
 * Room's RoomDatabase. Room's callbacks call the names the written-out `_Impl` classes override (`c()` the
 * invalidation tracker, `g()` the type converters, `f()` the auto-migration specs, `e()` the auto-migrations); the
 * called members hand on to Room's (`b`/`k`/`h` the transaction, `i` the invalidation tracker's start). `g` is
 * Room's callback list (mCallbacks), taken when Room sets it in init.
 */
package app.data.coroutines;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class j0_2 extends RoomDatabase {
    public List<? extends androidx.room.RoomDatabase.Callback> g;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        g = mCallbacks;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    public abstract InvalidationTracker c();

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return g();
    }

    public Map<Class<?>, List<Class<?>>> g() {
        return super.getRequiredTypeConverters();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return f();
    }

    public Set f() {
        return super.getRequiredAutoMigrationSpecs();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return (List<Migration>) e();
    }

    public abstract List<? extends Migration> e();

    public void b() {
        beginTransaction();
    }

    public void k() {
        setTransactionSuccessful();
    }

    public void h() {
        endTransaction();
    }

    public void i(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
