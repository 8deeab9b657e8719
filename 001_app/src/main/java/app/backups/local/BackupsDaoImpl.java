package app.backups.local;

import app.converters.Converter;
import app.tasks.InsertCallable;

import kc.j_2;

import pb.e_2;

import a9.c_2;

import app.data.coroutines.f_2;
import app.data.coroutines.i_2;
import app.data.coroutines.j0_2;
import app.data.coroutines.n0_2;

/**
 * One instance owns both insert adapters and both delete queries for the Backups table. The
 * adapters read the two converters back through this object.
 */
public final class BackupsDaoImpl {
    public final j0_2 database;
    public final BackupInsertAdapter insertAdapter;
    public final BackupInsertAdapter insertIgnoreAdapter;
    public final BackupDeleteQuery deleteAdapter;
    public final BackupDeleteQuery deleteOthersQuery;
    public final Converter dateConverter = new Converter(21);
    public final Converter settingsConverter = new Converter(22);

    public BackupsDaoImpl(j0_2 roomDatabase) {
        this.database = roomDatabase;
        // The adapter kind picks the conflict clause: 0 replaces and 1 ignores.
        this.insertAdapter = new BackupInsertAdapter(this, roomDatabase, 0);
        this.insertIgnoreAdapter = new BackupInsertAdapter(this, roomDatabase, 1);
        this.deleteAdapter = new BackupDeleteQuery(roomDatabase, 0);
        this.deleteOthersQuery = new BackupDeleteQuery(roomDatabase, 1);
    }

    public final Object insert(LocalBackup localBackup, e_2 continuation) {
        return i_2.a(this.database, new InsertCallable(7, this, localBackup), continuation);
    }

    public final j_2 getAll() {
        n0_2 acquire = n0_2.a(0, "SELECT * FROM Backups");
        // Kind 1 is needed because the returned stream may run the callable many times. Kind 0
        // would release the query after the first run.
        BackupsSelectCallable query = new BackupsSelectCallable(this, acquire, 1);
        j0_2 db = this.database;
        c_2.J(db, "db");
        // The table list names the table the query reads.
        return new j_2(new f_2(false, db, new String[]{"Backups"}, query, null));
    }
}
