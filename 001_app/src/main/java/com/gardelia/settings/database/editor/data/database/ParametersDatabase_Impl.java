/*
 * Concrete history database over the single ParametersHistory table, set up like the backups
 * database: an m0_2 callback holding a BackupsOpenDelegate bound to this instance goes into a
 * SupportSQLiteOpenHelper made from the configuration. parametersDao builds one
 * ParametersHistoryDao per instance and fills in its insert adapter and three statement objects,
 * all bound to this database, before publishing it. clearAllTables empties the table off the main
 * thread, then checkpoints and vacuums. The c, g, f and e overrides return fresh collections that
 * name only the history table and its DAO.
 */
package com.gardelia.settings.database.editor.data.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.backups.local.BackupConverters;
import app.backups.local.BackupsOpenDelegate;
import app.settings.history.ParameterRecordInsertAdapter;

import app.settings.history.ParametersHistoryStatement;
import app.settings.history.ParametersHistoryDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.coroutines.m0_2;
import app.data.coroutines.u_2;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ParametersDatabase_Impl extends ParametersDatabase {
  public static final int DEFAULT_VALUE = 0;
  public volatile ParametersHistoryDao _parametersDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate gets this database plus two int arguments that differ from the backups
    // database's pair, so one delegate class serves both.
    final m0_2 _openCallback = new m0_2(config, new BackupsOpenDelegate(this, 1, 1), "130235ed81df06a9865108e316a963ea", "91a9e1dda6df8c03a13278fe60069fe4");
    final Context _context = config.context;
    // A null context is rejected before anything is handed to the builder.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // This is the same builder chain as the backups database: configured name, the callback above,
    // and noBackupDirectory left false.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).noBackupDirectory(false).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final u_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty; ParametersHistory is the only table named.
    return new u_2(this, _shadowTablesMap, _viewTables, "ParametersHistory");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class maps to an empty list, so nothing extra is registered for it.
    _typeConvertersMap.put(ParametersHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<?>> f() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A failed delete rolls back, because setTransactionSuccessful is reached only after execSQL
      // returns.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ParametersHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log into the main file, and its cursor is closed
      // straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<BackupConverters> e() {
    // This is an empty, fixed-size list; callers cannot add to it.
    final List<BackupConverters> _autoMigrations = Arrays.asList(new BackupConverters[0]);
    return _autoMigrations;
  }

  @Override
  public final ParametersHistoryDao parametersDao() {
    // The volatile read serves the common case without locking, and the recheck under the lock
    // keeps creation to one DAO.
    if (_parametersDao != null) {
      return _parametersDao;
    } else {
      synchronized(this) {
        if(_parametersDao == null) {
          // The DAO is fully wired before it is assigned to the volatile field, so a thread on the
          // fast path never sees it with null members.
          final ParametersHistoryDao _dao = new ParametersHistoryDao();
          _dao.cache = this;
          _dao.insertAdapter = new ParameterRecordInsertAdapter(this);
          // The three statement objects get no second argument, 1 and 2 respectively, and each
          // field holds its own instance.
          _dao.firstStatement = new ParametersHistoryStatement(this);
          _dao.storageRef = new ParametersHistoryStatement(this, 1);
          _dao.holder = new ParametersHistoryStatement(this, 2);
          _parametersDao = _dao;
        }
        return _parametersDao;
      }
    }
  }

  // RoomDatabase keeps its connection protected; the backups database's open delegate (app.backups.local, its
  // kind 1 is this schema) sets it here.

  /** Keeps the connection just opened as the database's own. */
  public final void setOpenDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
  }
}
