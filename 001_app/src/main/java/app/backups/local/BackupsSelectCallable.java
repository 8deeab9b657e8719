/*
 * Reads Backups rows through a cursor and turns each into a LocalBackup, serving the DAO's
 * single-row and all-rows queries. Kind 0 returns the first row or null and releases its query
 * when the cursor is closed, so it runs once. Any other kind returns a list of every row and
 * leaves the query acquired, so the same callable can be run again. That query is released only in
 * finalize. Either way the cursor is closed in finally.
 */
package app.backups.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import app.converters.Converter;
import app.settings.AppUtils;

import androidx.room.RoomSQLiteQuery;
import a9.c_2;

import w1.e_2;

// BackupsSelectCallable.java — multi-variant (callable)
// variants: 0:first backup, 1:all backups (query released on finalize)


public final class BackupsSelectCallable implements Callable {
    public final BackupsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BackupsSelectCallable(BackupsDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }
    public final int kind;

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        BackupsDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                Cursor cursor = e_2.q(dao.database, query);
                try {
                    int columnIndex = c_2.p0(cursor, "id");
                    int columnIndex2 = c_2.p0(cursor, "name");
                    int columnIndex3 = c_2.p0(cursor, "date");
                    int columnIndex4 = c_2.p0(cursor, "settings");
                    Object obj = null;
                    // Only the first row is read. An empty result leaves obj null, and the method
                    // returns null.
                    if (cursor.moveToFirst()) {
                        String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // Dates come back from epoch milliseconds: a stored 1700 becomes new
                        // Date(1700).
                        Long valueOf = cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                        Converter converter = dao.dateConverter;
                        converter.getClass();
                        Date date = valueOf != null ? new Date(valueOf.longValue()) : null;
                        // A NULL date, which the NOT NULL date column does not allow, throws
                        // IllegalStateException instead of building a backup with no date. The
                        // finally block still closes the cursor and releases the query.
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        Map map = null;
                        if (string3 != null) {
                            Converter converter2 = dao.settingsConverter;
                            converter2.getClass();
                            // A NULL settings column gives a null map; otherwise the JSON text is
                            // parsed back by AppUtils.fromJsonToMap.
                            map = AppUtils.fromJsonToMap(string3);
                        }
                        obj = new LocalBackup(string, string2, date, map);
                    }
                    return obj;
                } finally {
                    // The cursor is closed and the query released even when a row fails to
                    // convert, so kind 0 never leaves its query held.
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor2 = e_2.q(dao.database, query);
                try {
                    int columnIndex5 = c_2.p0(cursor2, "id");
                    int columnIndex6 = c_2.p0(cursor2, "name");
                    int columnIndex7 = c_2.p0(cursor2, "date");
                    int columnIndex8 = c_2.p0(cursor2, "settings");
                    // The list is sized from the row count up front. An empty table yields an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string4 = cursor2.isNull(columnIndex5) ? null : cursor2.getString(columnIndex5);
                        String string5 = cursor2.isNull(columnIndex6) ? null : cursor2.getString(columnIndex6);
                        Long valueOf2 = cursor2.isNull(columnIndex7) ? null : Long.valueOf(cursor2.getLong(columnIndex7));
                        Converter converter3 = dao.dateConverter;
                        converter3.getClass();
                        Date date2 = valueOf2 != null ? new Date(valueOf2.longValue()) : null;
                        // A single row with a NULL date aborts the whole read with
                        // IllegalStateException, so no partial list is returned.
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        String string6 = cursor2.isNull(columnIndex8) ? null : cursor2.getString(columnIndex8);
                        Map map = null;
                        if (string6 != null) {
                            Converter converter4 = dao.settingsConverter;
                            converter4.getClass();
                            map = AppUtils.fromJsonToMap(string6);
                        }
                        arrayList.add(new LocalBackup(string4, string5, date2, map));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next run of
                    // this callable.
                    cursor2.close();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 1 releases its query here rather than after each call. Kind 0 already released it
        // in call, so it only defers to the superclass.
        switch (kind) {
            case 1: {
                query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
