package app.tasks;

import app.backups.local.BackupsDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Insert run by CoroutinesRoom.execute inside a transaction. Kind 7 inserts one LocalBackup, or
 * each of a list of them, with the DAO's INSERT OR REPLACE adapter.
 */
public final class InsertCallable implements Callable<Unit> {
    public final int kind;
    public final BackupsDaoImpl dao;
    public final Object entity;

    public InsertCallable(int kind, BackupsDaoImpl dao, Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Unit call() {
        dao.database.beginTransaction();
        try {
            if (entity instanceof Iterable) {
                dao.insertAdapter.insert((Iterable) entity);
            } else {
                dao.insertAdapter.insert(entity);
            }
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
