package com.gardelia.settings.database.editor.data.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public final class ParametersDatabase_Impl extends ParametersDatabase {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Volatile so the unlocked null check in parametersDao never sees a half-built DAO.
   */
  public volatile ParametersHistoryDao _parametersDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // This follows the same open sequence as the backups database, but with delegate arguments 1,
    // 1 and its own pair of strings.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new HistoryOpenDelegate(1), "130235ed81df06a9865108e316a963ea", "91a9e1dda6df8c03a13278fe60069fe4");
    final Context _context = config.context;
    // A missing context fails here with IllegalArgumentException instead of at open time.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).noBackupDirectory(false).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered, only the "ParametersHistory" name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ParametersHistory");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ParametersHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ParametersHistory`");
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
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final ParametersHistoryDao parametersDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null.
    if (_parametersDao != null) {
      return _parametersDao;
    } else {
      synchronized(this) {
        if(_parametersDao == null) {
          // Every field is wired before the DAO is assigned to the volatile field. A thread on the
          // unlocked fast path therefore never sees it with a null adapter or null statements.
          final ParametersHistoryDao _dao = new ParametersHistoryDao();
          _dao.cache = this;
          _dao.insertAdapter = new ParameterRecordInsertAdapter(this);
          _dao.firstStatement = new ParametersHistoryStatement(this);
          _dao.storageRef = new ParametersHistoryStatement(this, 1);
          _dao.holder = new ParametersHistoryStatement(this, 2);
          _parametersDao = _dao;
        }
        return _parametersDao;
      }
    }
  }

  /**
   * The ParametersHistory schema (the same as the backups database's open delegate writes for this database): it is
   * an inner class because opening sets RoomDatabase's protected connection and invalidation tracker.
   */
  private final class HistoryOpenDelegate extends RoomOpenHelper.Delegate {
    HistoryOpenDelegate(int version) {
      super(version);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `ParametersHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `tableName` TEXT NOT NULL, `value` TEXT NOT NULL, `changesCounter` INTEGER NOT NULL)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ParametersHistory_key_tableName_value` ON `ParametersHistory` (`key`, `tableName`, `value`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '130235ed81df06a9865108e316a963ea')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `ParametersHistory`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      mDatabase = db;
      internalInitInvalidationTracker(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(5);
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns.put("changesCounter", new TableInfo.Column("changesCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(1);
      indices.add(new TableInfo.Index("index_ParametersHistory_key_tableName_value", true, Arrays.asList("key", "tableName", "value"), Arrays.asList("ASC", "ASC", "ASC")));
      TableInfo expected = new TableInfo("ParametersHistory", columns, new HashSet<TableInfo.ForeignKey>(0), indices);
      TableInfo existing = TableInfo.read(db, "ParametersHistory");
      if (!expected.equals(existing)) {
        return new RoomOpenHelper.ValidationResult(false, "ParametersHistory(com.gardelia.settings.database.editor.data.model.ParameterRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }

  // RoomDatabase keeps these members protected; the backups database's open delegate (app.backups.local, its kind 1
  // is this schema) reaches them here.

  /** The callbacks given to the database builder. */
  public final List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /** Keeps the connection just opened as the database's own. */
  public final void setOpenDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  /** Starts the invalidation tracker on the connection just opened. */
  public final void initInvalidationTracker(final SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }
}
