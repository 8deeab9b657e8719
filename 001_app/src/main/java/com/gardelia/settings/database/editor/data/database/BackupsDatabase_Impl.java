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
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BackupsDatabase_Impl extends BackupsDatabase {

    /**
     * Volatile so the unlocked read in getBackupDao never sees a partly constructed DAO.
     */
    public volatile BackupDao backupDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Backups");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Backups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash argument passed below; change both
                // together with the schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5a20681e5b875173afe238dffc318f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Backups`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks are only checked to be present here.
                if (BackupsDatabase_Impl.this.mCallbacks != null) {
                    int _size = BackupsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(BackupsDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                BackupsDatabase_Impl.this.mDatabase = _db;
                BackupsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (BackupsDatabase_Impl.this.mCallbacks != null) {
                    int _size = BackupsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(BackupsDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsBackups = new HashMap<String, TableInfo.Column>(3);
                // The fourth argument follows PRIMARY KEY(`id`): 1 for id, 0 for the other
                // columns.
                _columnsBackups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsBackups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBackups.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBackups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBackups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBackups = new TableInfo("Backups", _columnsBackups, _foreignKeysBackups, _indicesBackups);
                final TableInfo _existingBackups = TableInfo.read(_db, "Backups");
                // Any difference from the table built by the CREATE statement above returns false,
                // with both descriptions in the message.
                if (!_infoBackups.equals(_existingBackups)) {
                    return new RoomOpenHelper.ValidationResult(false, "Backups(com.gardelia.settings.database.editor.data.model.Backup).\n"
                            + " Expected:\n" + _infoBackups + "\n"
                            + " Found:\n" + _existingBackups);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3a5a20681e5b875173afe238dffc318f", "1f91147aa02d26a28b40a91e71c0fe5e");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context fails here, after the open callback is built but before any helper
        // exists.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Backups`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecsMap) {
        // No entries are built from the given map, so the list is always empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // BackupDao is registered with an empty list, meaning it has no type converters.
        _typeConvertersMap.put(BackupDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public BackupDao getBackupDao() {
        // The fast path skips locking once the DAO exists.
        if (backupDao != null) {
            return backupDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so concurrent first callers all get the same
                // instance.
                if(backupDao == null) {
                    backupDao = new BackupDao_Impl(this);
                }
                return backupDao;
            }
        }
    }
}
