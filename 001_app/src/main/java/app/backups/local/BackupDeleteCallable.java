/*
 * Runs one of two single-statement deletes on the Backups table as a Callable that BackupsDaoImpl
 * hands to CoroutinesRoom.execute. The kind set at construction picks the prepared statement on
 * the DAO: 0 uses deleteAdapter, and any other value uses deleteOthersQuery. The statement is
 * taken from its query holder, bound with the id and run. It is handed back in a finally block, so
 * it is returned even when the delete throws.
 */
package app.backups.local;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import mb.j_2;

import kotlin.Unit;

import app.data.coroutines.j0_2;

// BackupDeleteCallable.java — multi-variant (callable)
// variants: 0:deleteBackup, 1:deleteAllExcept

public final class BackupDeleteCallable implements Callable {
    public final BackupsDaoImpl dao;
    public final String backupId;

    public BackupDeleteCallable(BackupsDaoImpl dao, String backupId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.backupId = backupId;
    }
    /**
     * 0 deletes the one row with this id; any other value deletes every row except that one.
     */
    public final int kind;

    public final Unit deleteBackup() {
        Unit unitValue = j_2.a;
        int kind = this.kind;
        BackupsDaoImpl dao = this.dao;
        String str = backupId;
        switch (kind) {
            case 0: {
                BackupDeleteQuery query = dao.deleteAdapter;
                SupportSQLiteStatement statement = query.acquire();
                // A null id is bound as SQL NULL. In SQL, neither id = NULL nor id != NULL is ever
                // true, so either variant then deletes nothing.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                j0_2 database = dao.database;
                database.b();
                // The update runs between database.b() and database.k(). database.h() and the
                // hand-back through query.c run in finally, in that order, whether the update
                // succeeds or throws.
                try {
                    statement.executeUpdateDelete();
                    database.k();
                    return unitValue;
                } finally {
                    database.h();
                    query.c(statement);
                }
            }
            default: {
                BackupDeleteQuery query2 = dao.deleteOthersQuery;
                SupportSQLiteStatement statement2 = query2.acquire();
                if (str == null) {
                    statement2.bindNull(1);
                } else {
                    statement2.bindString(1, str);
                }
                j0_2 database2 = dao.database;
                database2.b();
                try {
                    statement2.executeUpdateDelete();
                    database2.k();
                    return unitValue;
                } finally {
                    database2.h();
                    query2.c(statement2);
                }
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unitValue = j_2.a;
        // Both branches go through deleteBackup, which switches on kind again. The result is the
        // same Unit value either way.
        switch (kind) {
            case 0: {
                deleteBackup();
                return unitValue;
            }
            default: {
                deleteBackup();
                return unitValue;
            }
        }
    }
}
