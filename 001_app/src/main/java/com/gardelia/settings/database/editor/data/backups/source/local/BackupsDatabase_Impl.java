/*
 * Concrete backups database over the single Backups table. createOpenHelper puts an m0_2 callback,
 * which holds a BackupsOpenDelegate bound to this instance, into a SupportSQLiteOpenHelper built
 * from the given configuration. The DAO is created once per instance on first request and then
 * shared by every caller. The overrides c, g, f and e each return a fresh, empty or nearly empty
 * collection. clearAllTables wipes the table, checkpoints and vacuums, and must not run on the
 * main thread.
 */
package com.gardelia.settings.database.editor.data.backups.source.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.backups.local.BackupConverters;
import app.backups.local.BackupsDaoImpl;
import app.backups.local.BackupsOpenDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.coroutines.m0_2;
import app.data.coroutines.u_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupsDatabase_Impl extends BackupsDatabase {
  public static final int DEFAULT_VALUE = 0;
  public volatile BackupsDaoImpl _backupDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final m0_2 _openCallback = new m0_2(config, new BackupsOpenDelegate(this, 2, 0), "b9383ffb791329b4fda024feb9a7290a", "10defda51bb0a927d3afa277eaabfcec");
    final Context _context = config.context;
    // A null context fails with IllegalArgumentException before the helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes straight from the configuration and is passed through as given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(config.name)
        .callback(_openCallback)
        .noBackupDirectory(false)
        .build();
    // The configuration's factory picks the concrete helper; this method only supplies the name
    // and the callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final u_2 c() {
    // Both maps are empty, so the only table handed to u_2 is Backups.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new u_2(this, _shadowTablesMap, _viewTables, "Backups");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class maps to an empty list, so no extra classes are registered for it.
    _typeConvertersMap.put(BackupsDaoImpl.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<?>> f() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<BackupConverters> e() {
    // Arrays.asList over an empty array gives a fixed-size list; adding to it throws
    // UnsupportedOperationException.
    final List<BackupConverters> _autoMigrations = Arrays.asList(new BackupConverters[0]);
    return _autoMigrations;
  }

  @Override
  public final BackupsDaoImpl backupDao() {
    // Double-checked creation: the volatile field lets the unlocked fast path see a fully built
    // DAO, and the second check inside the lock stops two threads from each building one.
    if (_backupDao != null) {
      return _backupDao;
    } else {
      synchronized(this) {
        if(_backupDao == null) {
          _backupDao = new BackupsDaoImpl(this);
        }
        return _backupDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so a failure leaves the rows in place, and the finally
      // block always ends that transaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Backups`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint's cursor is closed at once, and a FULL checkpoint copies the write-ahead
      // log into the main file before the vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the vacuum runs only when no outer
      // transaction, such as one the caller opened, is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // RoomDatabase keeps its connection protected; the open delegate in app.backups.local sets it here, as the
  // delegate Room writes inside the _Impl does.

  /** Keeps the connection just opened as the database's own. */
  public final void setOpenDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
  }
}
