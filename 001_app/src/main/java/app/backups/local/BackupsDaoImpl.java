/*
 * Data access for the Backups table, built on a single j0_2 database object that every statement
 * and query runs against. The constructor prepares two insert adapters and two delete statements
 * once and keeps them for the DAO's life. The delete callables and the insert binding reach back
 * into these fields and the two converters. Reads go through BackupsSelectCallable: getById uses
 * kind 0 for one row, while getAll and getBackups use kind 1, wrapped with the table name Backups.
 * Writes run through CoroutinesRoom.execute, or i_2.a for insert, with the continuation the caller
 * supplies.
 */
package app.backups.local;

import app.converters.Converter;
import app.tasks.InsertCallable;

import android.os.CancellationSignal;
import java.util.List;

import kc.j_2;

import a9.c_2;

import app.data.coroutines.f_2;
import app.data.coroutines.i_2;
import app.data.coroutines.j0_2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BackupsDaoImpl {
    public final j0_2 database;
    public final BackupInsertAdapter insertAdapter;
    public final BackupInsertAdapter insertIgnoreAdapter;
    public final BackupDeleteQuery deleteAdapter;
    public final BackupDeleteQuery deleteOthersQuery;
    /**
     * These two converters are read by BackupInsertAdapter and BackupsSelectCallable at each
     * conversion. The date and settings conversions themselves are written inline there.
     */
    public final Converter dateConverter = new Converter(21);
    public final Converter settingsConverter = new Converter(22);

    public BackupsDaoImpl(j0_2 roomDatabase) {
        this.database = roomDatabase;
        // Kind 0 is INSERT OR REPLACE and kind 1 is INSERT OR IGNORE; both bind a LocalBackup the
        // same way.
        this.insertAdapter = new BackupInsertAdapter(this, roomDatabase, 0);
        this.insertIgnoreAdapter = new BackupInsertAdapter(this, roomDatabase, 1);
        // Kind 0 deletes by id; kind 1 deletes every other id.
        this.deleteAdapter = new BackupDeleteQuery(roomDatabase, 0);
        this.deleteOthersQuery = new BackupDeleteQuery(roomDatabase, 1);
    }

    public final Object insert(LocalBackup localBackup, Continuation continuation) {
        return i_2.a(this.database, new InsertCallable(7, this, localBackup), continuation);
    }

    public final j_2 getAll() {
        // Each call acquires a new query with no arguments. The kind-1 callable keeps that query
        // across runs and releases it only in its finalize.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Backups", 0);
        BackupsSelectCallable query = new BackupsSelectCallable(this, acquire, 1);
        j0_2 db = this.database;
        c_2.J(db, "db");
        return new j_2(new f_2(false, db, new String[]{"Backups"}, query, null));
    }

    public final Object getById(String backupId, Continuation<? super LocalBackup> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Backups WHERE id = ?", 1);
        if (backupId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, backupId);
        }
        // Kind 0 reads the first row only and releases the query after its single run.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new BackupsSelectCallable(this, acquire, 0), continuation);
    }

    public final Object delete(String backupId, Continuation continuation) {
        // inTransaction is true here and in the other writes, and false for the read in getById.
        return CoroutinesRoom.execute(this.database, true, new BackupDeleteCallable(this, backupId, 0), continuation);
    }

    public final Object deleteAllExcept(String backupId, Continuation continuation) {
        // Keeps only the backup with this id. A null id deletes nothing, because id != NULL never
        // holds in SQL.
        return CoroutinesRoom.execute(this.database, true, new BackupDeleteCallable(this, backupId, 1), continuation);
    }

    public final Object insertAll(List<LocalBackup> backups, Continuation continuation) {
        // Passes the whole list to the same InsertCallable kind that insert uses for a single
        // backup.
        return CoroutinesRoom.execute(this.database, true, new InsertCallable(7, this, backups), continuation);
    }

    /** The backups list the drawer shows: getAll's stream, under the flow type the drawer's view model reads it as. */
    public final flows.SafeFlow getBackups() {
        // Like getAll, this acquires a fresh query on every call and leaves its release to the
        // callable's finalize.
        BackupsSelectCallable query = new BackupsSelectCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM Backups", 0), 1);
        return new flows.SafeFlow(new f_2(false, this.database, new String[]{"Backups"}, query, null));
    }
}
