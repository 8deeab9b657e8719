package com.gardelia.settings.database.editor.data.backups.source.local;

import android.content.Context;

import c2.b_2;
import c2.d_2;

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

import app.data.coroutines.j_2;
import app.data.coroutines.m0_2;
import app.data.coroutines.u_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupsDatabase_Impl extends BackupsDatabase {
  public static final int DEFAULT_VALUE = 0;
  // Volatile so the unlocked null check in backupDao sees a fully constructed DAO.
  public volatile BackupsDaoImpl _backupDao;

  @Override
  public final d_2 d(final j_2 config) {
    final m0_2 _openCallback = new m0_2(config, new BackupsOpenDelegate(this, 2, 0), "b9383ffb791329b4fda024feb9a7290a", "10defda51bb0a927d3afa277eaabfcec");
    final Context _context = config.b;
    // A missing context fails here with IllegalArgumentException instead of later, when the
    // database is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b_2 _sqliteConfig = new b_2();
    _sqliteConfig.a = _context;
    _sqliteConfig.b = config.c;
    _sqliteConfig.c = _openCallback;
    _sqliteConfig.d = false;
    // Only the context, config.c and the open callback are forwarded, and d is always false.
    return config.a.c(_sqliteConfig);
  }

  @Override
  public final u_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so "Backups" is the only name handed over.
    return new u_2(this, _shadowTablesMap, _viewTables, "Backups");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    final List<BackupConverters> _autoMigrations = Arrays.asList(new BackupConverters[0]);
    return _autoMigrations;
  }

  @Override
  public final BackupsDaoImpl backupDao() {
    // Double-checked locking. Once the DAO exists, the fast path skips the lock. The second check
    // inside the lock stops two threads from each creating a DAO.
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
}
