package com.gardelia.settings.database.editor;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import dao.ParametersDao;
import dao.ParametersDaoImpl;
import framework.FrameworkSQLiteOpenHelper;
import framework.FrameworkSQLiteOpenHelperFactory;
import migration.AutoMigrationSpec;
import migration.Migration;
import room.DatabaseConfiguration;
import room.RoomOpenHelper;
import roomutil.TableInfo;
import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

public final class ParametersDatabase_Impl extends ParametersDatabase {
    /**
     * Volatile so the unlocked fast path in parametersDao() sees a fully constructed DAO.
     */
    public volatile ParametersDao parametersDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With both maps empty, the tracker watches only the ParametersHistory table by its own
        // name, with no aliases or views.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "ParametersHistory");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper configuration = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(5);
                // Only id has a nonzero primary-key position (1), so it alone forms the key. The
                // other four columns are declared NOT NULL with no default.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 0, (String) null, 1));
                hashMap.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 0, (String) null, 1));
                hashMap.put("value", new TableInfo.Column("value", "TEXT", true, 0, (String) null, 1));
                hashMap.put("changesCounter", new TableInfo.Column("changesCounter", "INTEGER", true, 0, (String) null, 1));
                // Loop counter for the foreign-key rows further down, starting at position 0.
                int i = 0;
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(1);
                // A unique index over key, tableName and value, so the same triple can be stored
                // only once. For example, a second row with key "a", tableName "t" and value "1"
                // is rejected.
                hashSet2.add(new TableInfo.Index("index_ParametersHistory_key_tableName_value", true, Arrays.asList(new String[]{"key", "tableName", "value"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                // Expected shape: five columns, no foreign keys and exactly one index.
                TableInfo expected = new TableInfo("ParametersHistory", hashMap, hashSet, hashSet2);
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>();
                // SQLite returns one row per column here, with name, type, notnull, pk and
                // dflt_value.
                Cursor columnsCursor = db.query("PRAGMA table_info(`ParametersHistory`)");
                try {
                    // A missing table yields no columns and leaves the found column map empty, so
                    // the comparison below fails.
                    if (columnsCursor.getColumnCount() > 0) {
                        int columnIndex = columnsCursor.getColumnIndex("name");
                        int columnIndex2 = columnsCursor.getColumnIndex("type");
                        int columnIndex3 = columnsCursor.getColumnIndex("notnull");
                        int columnIndex4 = columnsCursor.getColumnIndex("pk");
                        int columnIndex5 = columnsCursor.getColumnIndex("dflt_value");
                        while (columnsCursor.moveToNext()) {
                            String name = columnsCursor.getString(columnIndex);
                            String type = columnsCursor.getString(columnIndex2);
                            boolean notNull = true;
                            // notnull is 1 for NOT NULL columns and 0 otherwise, so only 0 clears
                            // the flag.
                            if (columnsCursor.getInt(columnIndex3) == 0) {
                                notNull = false;
                            }
                            int primaryKeyPosition = columnsCursor.getInt(columnIndex4);
                            String defaultValue = columnsCursor.getString(columnIndex5);
                            hashMap2.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                    columnsCursor.close();
                    HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>();
                    Cursor foreignKeysCursor = db.query("PRAGMA foreign_key_list(`ParametersHistory`)");
                    try {
                        int columnIndex6 = foreignKeysCursor.getColumnIndex("id");
                        int columnIndex7 = foreignKeysCursor.getColumnIndex("seq");
                        int columnIndex8 = foreignKeysCursor.getColumnIndex("table");
                        int columnIndex9 = foreignKeysCursor.getColumnIndex("on_delete");
                        int columnIndex10 = foreignKeysCursor.getColumnIndex("on_update");
                        // The column mappings are read once, up front, and then matched to each
                        // foreign key by its id.
                        List<TableInfo.ForeignKeyWithSequence> foreignKeyMappings = TableInfo.readForeignKeyFieldMappings(foreignKeysCursor);
                        int count = foreignKeysCursor.getCount();
                        // Rows are visited by position. A foreign key spanning several column
                        // pairs has one row per pair, and only its seq 0 row creates a ForeignKey,
                        // so each key is added once.
                        while (i < count) {
                            foreignKeysCursor.moveToPosition(i);
                            if (foreignKeysCursor.getInt(columnIndex7) == 0) {
                                int id = foreignKeysCursor.getInt(columnIndex6);
                                ArrayList arrayList = new ArrayList();
                                ArrayList arrayList2 = new ArrayList();
                                // Collects the two values of every mapping entry compared equal to
                                // this id into two parallel lists, keeping their pairing.
                                Iterator<TableInfo.ForeignKeyWithSequence> it = foreignKeyMappings.iterator();
                                while (it.hasNext()) {
                                    TableInfo.ForeignKeyWithSequence next = it.next();
                                    if (next.o == id) {
                                        arrayList.add(next.q);
                                        arrayList2.add(next.r);
                                    }
                                }
                                // The referenced table and the on-delete and on-update actions
                                // come from the current seq 0 row.
                                hashSet3.add(new TableInfo.ForeignKey(foreignKeysCursor.getString(columnIndex8), foreignKeysCursor.getString(columnIndex9), foreignKeysCursor.getString(columnIndex10), arrayList, arrayList2));
                            }
                            i++;
                        }
                        foreignKeysCursor.close();
                        Cursor indicesCursor = db.query("PRAGMA index_list(`ParametersHistory`)");
                        try {
                            int columnIndex11 = indicesCursor.getColumnIndex("name");
                            int columnIndex12 = indicesCursor.getColumnIndex("origin");
                            int columnIndex13 = indicesCursor.getColumnIndex("unique");
                            HashSet<TableInfo.Index> hashSet4 = null;
                            // If any of the three columns is absent, the index set stays null,
                            // meaning the indices are unknown.
                            if (!(columnIndex11 == -1 || columnIndex12 == -1 || columnIndex13 == -1)) {
                                HashSet<TableInfo.Index> hashSet5 = new HashSet<>();
                                while (indicesCursor.moveToNext()) {
                                    // SQLite marks indices made by CREATE INDEX with origin "c".
                                    // Indices made implicitly by UNIQUE or PRIMARY KEY constraints
                                    // are skipped, so they are never compared against the declared
                                    // index.
                                    if ("c".equals(indicesCursor.getString(columnIndex12))) {
                                        // The unique flag is 1 for unique indices, so only 1 maps
                                        // to true.
                                        TableInfo.Index index = TableInfo.readIndex(db, indicesCursor.getString(columnIndex11), indicesCursor.getInt(columnIndex13) == 1);
                                        if (index == null) {
                                            // an unreadable index leaves the indices unknown
                                            hashSet5 = null;
                                            break;
                                        }
                                        hashSet5.add(index);
                                    }
                                }
                                hashSet4 = hashSet5;
                            }
                            indicesCursor.close();
                            // Built from the database as found, with the same table name so only
                            // columns, foreign keys and indices can differ.
                            TableInfo existing = new TableInfo("ParametersHistory", hashMap2, hashSet3, hashSet4);
                            if (!expected.equals(existing)) {
                                // The message holds both descriptions so a schema mismatch can be
                                // diagnosed from the failure alone.
                                return new RoomOpenHelper.ValidationResult(false, "ParametersHistory(com.gardelia.settings.database.editor.data.model.ParameterRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
                            }
                            return new RoomOpenHelper.ValidationResult(true, (String) null);
                        } catch (Throwable indexListError) {
                            indicesCursor.close();
                            throw indexListError;
                        }
                    } catch (Throwable foreignKeyError) {
                        foreignKeysCursor.close();
                        throw foreignKeyError;
                    }
                } catch (Throwable tableInfoError) {
                    columnsCursor.close();
                    throw tableInfoError;
                }
            }
        }, "130235ed81df06a9865108e316a963ea", "91a9e1dda6df8c03a13278fe60069fe4");
        Context context = config.b;
        String name = config.c;
        // The open helper needs a context to reach the database file, so a configuration without
        // one is rejected with the exception below.
        if (context != null) {
            FrameworkSQLiteOpenHelperFactory openHelperFactory = (FrameworkSQLiteOpenHelperFactory) config.a;

            return new FrameworkSQLiteOpenHelper(context, name, configuration, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO is registered with an empty list, meaning it needs no type converters.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(ParametersDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public ParametersDao parametersDao() {
        ParametersDao parametersDao;
        // Fast path without locking once the DAO exists. It depends on the field being volatile.
        if (this.parametersDao != null) {
            return this.parametersDao;
        }
        // Rechecked under the lock so concurrent first calls share a single DAO. The local
        // variable returns the value read while holding the lock.
        synchronized (this) {
            if (this.parametersDao == null) {
                this.parametersDao = new ParametersDaoImpl(this);
            }
            parametersDao = this.parametersDao;
        }
        return parametersDao;
    }
}
