/*
 * Supplies the concrete setup for a single-table store of backups, where each row holds a text id,
 * a text name and an integer date. Method d wires an anonymous callback into q_2. That callback's
 * hooks create the schema, record its identity hash and later check the live Backups table against
 * the expected columns. Methods c, e, f and g return fixed, mostly empty metadata, and
 * getBackupDao lazily builds one shared BackupDao_Impl.
 */
package com.gardelia.settings.database.editor.data.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.BackupDao;
import dao.BackupDao_Impl;
import n1.i_2;
import n1.q_2;

import p1.d_2;

public final class BackupsDatabase_Impl extends BackupsDatabase {

    /**
     * Set lazily by getBackupDao; volatile, so a reference written under the lock is seen by
     * threads that read it without the lock.
     */
    public volatile BackupDao backupDao;

    @Override
    public androidx.room.a_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, so only the Backups table name is passed on.
        return new androidx.room.a_2(this, _shadowTablesMap, _viewTables, "Backups");
    }

    @Override
    public r1.b_2 d(i_2 configuration) {
        // The 1 and the two hash strings after the callback go to q_2 with the configuration; the
        // first hash equals the value written into room_master_table.
        final q_2 _openCallback = new q_2(configuration, new q_2.a_2(1) {
            @Override
            public void a(r1.a_2 _db) {
                _db.u("CREATE TABLE IF NOT EXISTS `Backups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on key 42 keeps a single identity row, however often this
                // runs.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5a20681e5b875173afe238dffc318f')");
            }

            @Override
            public void b(r1.a_2 _db) {
                // Registered callbacks are only checked to be present here.
                if (BackupsDatabase_Impl.this.g != null) {
                    int _size = BackupsDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(BackupsDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(r1.a_2 _db) {
                // The field a is assigned before k runs, so k is reached only after this instance
                // holds the opened _db.
                BackupsDatabase_Impl.this.a = _db;
                BackupsDatabase_Impl.this.k(_db);
                if (BackupsDatabase_Impl.this.g != null) {
                    int _size = BackupsDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(BackupsDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(r1.a_2 _db) {
            }

            @Override
            public void e(r1.a_2 _db) {
                p1.c_2.a(_db);
            }

            @Override
            public q_2.b_2 f(r1.a_2 _db) {
                final HashMap<String, d_2.a_2> _columnsBackups = new HashMap<String, d_2.a_2>(3);
                // These descriptions mirror the CREATE statement: id, the primary key, is the only
                // column given 1 in the fourth argument, and all three pass true, as each column
                // is NOT NULL.
                _columnsBackups.put("id", new d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsBackups.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsBackups.put("date", new d_2.a_2("date", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysBackups = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesBackups = new HashSet<d_2.d_3>(0);
                final d_2 _infoBackups = new d_2("Backups", _columnsBackups, _foreignKeysBackups, _indicesBackups);
                final d_2 _existingBackups = d_2.a(_db, "Backups");
                // Any difference yields a false result whose message prints both descriptions, so
                // a schema edit must change the CREATE statement and these descriptions together.
                if (!_infoBackups.equals(_existingBackups)) {
                    return new q_2.b_2(false, "Backups(com.gardelia.settings.database.editor.data.model.Backup).\n"
                            + " Expected:\n" + _infoBackups + "\n"
                            + " Found:\n" + _existingBackups);
                }
                return new q_2.b_2(true, null);
            }
        }, "3a5a20681e5b875173afe238dffc318f", "1f91147aa02d26a28b40a91e71c0fe5e");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context stops setup with IllegalArgumentException before s1.b_2 is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final s1.c_2 _helper = (s1.c_2)configuration.a;
        return new s1.b_2(_context, _name, _openCallback, false);
    }

    @Override
    public List<o1.b_2> e(
            Map<Class<? extends o1.a_2>, o1.a_2> _autoMigrationSpecsMap) {
        // The specs map is ignored, and the list is always empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends o1.a_2>> f() {
        return new HashSet<Class<? extends o1.a_2>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // BackupDao is registered with an empty list.
        _typeConvertersMap.put(BackupDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public BackupDao getBackupDao() {
        // Once the field is set, this path returns it without taking the lock.
        if (backupDao != null) {
            return backupDao;
        } else {
            synchronized (this) {
                // The field is checked again under the lock, so two threads racing past the first
                // check still create only one BackupDao_Impl.
                if(backupDao == null) {
                    backupDao = new BackupDao_Impl(this);
                }
                return backupDao;
            }
        }
    }
}
