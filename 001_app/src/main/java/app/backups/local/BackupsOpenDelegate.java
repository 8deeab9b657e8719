/*
 * Creates, opens, checks and drops the schema of one of two Room databases, picked by kind. Kind 0
 * serves the Backups table of BackupsDatabase_Impl; any other kind serves the ParametersHistory
 * table of ParametersDatabase_Impl. Each hook casts the stored database object to the matching
 * implementation class, so kind and database must agree or the cast throws. createAllTables makes
 * the tables and the master row, and onValidateSchema compares the live table with an expected
 * description. onCreate, onOpen and dropAllTables pass the event on to each entry of that
 * database's g list.
 */
package app.backups.local;

import androidx.room.RoomDatabase;

import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase_Impl;
import com.gardelia.settings.database.editor.data.database.ParametersDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.data.coroutines.j0_2;
import app.data.coroutines.k0_2;
import app.data.coroutines.l0_2;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BackupsOpenDelegate extends k0_2 {
    public final j0_2 database;

    /**
     * The int i goes to the superclass unchanged; only kind chooses the branch in each hook.
     */
    public BackupsOpenDelegate(j0_2 roomDatabase, int i, int kind) {
        super(i);
        this.kind = kind;
        this.database = roomDatabase;
    }
    public final int kind;

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0: {
                // The column types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, or validation reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Backups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `settings` TEXT, PRIMARY KEY(`id`))");
                // The master row is written with INSERT OR REPLACE on a fixed id, so running this
                // again leaves a single row holding the identity hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9383ffb791329b4fda024feb9a7290a')");
                return;
            }
            default: {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ParametersHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `tableName` TEXT NOT NULL, `value` TEXT NOT NULL, `changesCounter` INTEGER NOT NULL)");
                // This unique index is what makes a repeated key, tableName and value triple fail
                // the INSERT OR ABORT in BackupInsertAdapter.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ParametersHistory_key_tableName_value` ON `ParametersHistory` (`key`, `tableName`, `value`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '130235ed81df06a9865108e316a963ea')");
                return;
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        int kind = this.kind;
        j0_2 roomDatabase = this.database;
        switch (kind) {
            case 0: {
                List list = ((BackupsDatabase_Impl) roomDatabase).g;
                // A null or empty list skips notification; otherwise each entry is cast to
                // RoomDatabase.Callback and gets onCreate in list order.
                if (list != null && list.size() > 0) {
                    for (Object callback : list) ((RoomDatabase.Callback) callback).onCreate(db);
                }
                return;
            }
            default: {
                List list2 = ((ParametersDatabase_Impl) roomDatabase).g;
                if (list2 != null && list2.size() > 0) {
                    for (Object callback : list2) ((RoomDatabase.Callback) callback).onCreate(db);
                }
                return;
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0: {
                ((BackupsDatabase_Impl) this.database).setOpenDatabase(db);
                ((BackupsDatabase_Impl) this.database).i(db);
                List list = ((BackupsDatabase_Impl) this.database).g;
                if (list != null && list.size() > 0) {
                    for (Object callback : list) ((RoomDatabase.Callback) callback).onOpen(db);
                }
                return;
            }
            default: {
                ((ParametersDatabase_Impl) this.database).setOpenDatabase(db);
                ((ParametersDatabase_Impl) this.database).i(db);
                List list2 = ((ParametersDatabase_Impl) this.database).g;
                if (list2 != null && list2.size() > 0) {
                    for (Object callback : list2) ((RoomDatabase.Callback) callback).onOpen(db);
                }
                return;
            }
        }
    }

    @Override
    public final void g() {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        switch (kind) {
            case 0: {
                // Both kinds make the same call on the connection before migrating.
                w1.e_2.g(connection);
                return;
            }
            default: {
                w1.e_2.g(connection);
                return;
            }
        }
    }

    @Override
    public final l0_2 onValidateSchema(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0: {
                HashMap hashMap = new HashMap(4);
                // Each column is given as name, type, not-null flag and primary key position. id
                // is the only key column, at position 1, and settings is the only column that may
                // be null.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                hashMap.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, 1));
                // The Backups table has no foreign keys and no indices, so both sets are empty.
                TableInfo tableInfo = new TableInfo("Backups", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, "Backups");
                // On a mismatch the result carries false and a message with both the expected and
                // the found description. A match returns true with no message.
                if (!tableInfo.equals(read)) {
                    return new l0_2(false, "Backups(com.gardelia.settings.database.editor.data.backups.source.local.LocalBackup).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new l0_2(true, null);
            }
            default: {
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                hashMap2.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 0, null, 1));
                hashMap2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                hashMap2.put("changesCounter", new TableInfo.Column("changesCounter", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                // Exactly one index is expected: the unique ascending index on key, tableName and
                // value from createAllTables.
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_ParametersHistory_key_tableName_value", true, Arrays.asList(new String[]{"key", "tableName", "value"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                TableInfo tableInfo2 = new TableInfo("ParametersHistory", hashMap2, hashSet, hashSet2);
                TableInfo read2 = TableInfo.read(db, "ParametersHistory");
                if (!tableInfo2.equals(read2)) {
                    return new l0_2(false, "ParametersHistory(com.gardelia.settings.database.editor.data.model.ParameterRecord).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                return new l0_2(true, null);
            }
        }
    }

    /**
     * Drops the kind's table when Room falls back to a destructive migration, then tells the
     * callbacks, as onCreate and onOpen do.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks;
        switch (kind) {
            case 0: {
                db.execSQL("DROP TABLE IF EXISTS `Backups`");
                callbacks = ((BackupsDatabase_Impl) this.database).g;
                break;
            }
            default: {
                db.execSQL("DROP TABLE IF EXISTS `ParametersHistory`");
                callbacks = ((ParametersDatabase_Impl) this.database).g;
                break;
            }
        }
        // A null list skips notification; an empty list just runs no iterations. Each callback
        // hears of the drop after the table is gone.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onDestructiveMigration(db);
        }
    }
}
