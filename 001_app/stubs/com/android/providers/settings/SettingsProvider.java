/*
 * Stand-in for the host's settings provider (authority "settings"), which Robolectric doesn't have. The start command
 * and the tests register it; the app's manifest doesn't. Rows are (_id, name, value) per table (system, secure,
 * global), kept in step with Robolectric's Settings.System/Secure/Global values: every write goes through them, and a
 * query lists each known name (the ones written here, and the Settings constants) that has a value there.
 */
package com.android.providers.settings;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class SettingsProvider extends ContentProvider {
    /**
     * Settings names the provider knows for each table ("system", "secure", "global"); TreeSet
     * keeps them sorted, so query lists rows in name order, and a duplicate insert adds nothing.
     */
    private final Map<String, TreeSet<String>> names = new HashMap<>();

    @Override
    public boolean onCreate() {
        names.put("system", constants(Settings.System.class));
        names.put("secure", constants(Settings.Secure.class));
        names.put("global", constants(Settings.Global.class));
        return true;
    }

    /**
     * Collects the value of each public static String field of the class (getFields includes
     * inherited public ones); int or Uri constants are skipped, and field.get(null) works because
     * the fields are static.
     */
    private static TreeSet<String> constants(Class<?> table) {
        TreeSet<String> set = new TreeSet<>();
        for (Field field : table.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    set.add((String) field.get(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return set;
    }

    private TreeSet<String> table(Uri uri) {
        // The first path segment picks the table: a URI with no segments looks up "", which is
        // never a key, so it throws just as an unknown segment does.
        TreeSet<String> set = names.get(uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0));
        if (set == null) throw new IllegalArgumentException("Unknown settings table: " + uri);
        return set;
    }

    private String get(Uri uri, String name) {
        ContentResolver resolver = getContext().getContentResolver();
        // Only reached after table(uri) has accepted the URI, so the default branch only ever
        // serves "global".
        switch (uri.getPathSegments().get(0)) {
            case "system": return Settings.System.getString(resolver, name);
            case "secure": return Settings.Secure.getString(resolver, name);
            default: return Settings.Global.getString(resolver, name);
        }
    }

    private void put(Uri uri, String name, String value) {
        ContentResolver resolver = getContext().getContentResolver();
        switch (uri.getPathSegments().get(0)) {
            case "system": Settings.System.putString(resolver, name, value); break;
            case "secure": Settings.Secure.putString(resolver, name, value); break;
            default: Settings.Global.putString(resolver, name, value);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name", "value"});
        // Ids count only rows that have a value: for names a, b, c with b unset, a gets 1 and c
        // gets 2.
        long id = 0;
        for (String name : table(uri)) {
            String value = get(uri, name);
            if (value != null) cursor.addRow(new Object[]{++id, name, value});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString("name");
        // The name is recorded before the value is written; inserting an existing name only
        // overwrites its value, and a null name makes the TreeSet throw.
        table(uri).add(name);
        put(uri, name, values.getAsString("value"));
        return Uri.withAppendedPath(uri, name);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String name = selectionArgs[0]; // the app deletes with "name = ?"
        // Returns 0 for an unknown name; a known name with no value is still dropped from the set
        // before returning 0.
        if (!table(uri).remove(name) || get(uri, name) == null) return 0;
        // Writing null clears the value, so later reads and queries no longer see it.
        put(uri, name, null);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The settings tables are written with insert");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
