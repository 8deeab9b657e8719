package com.gardelia.settings.database.provider;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The companion app's provider (authority com.gardelia.provider.SettingsDatabaseProvider). The paths system, secure
 * and global write content://settings/<table> under this app's uid, which holds WRITE_SECURE_SETTINGS once adb grants
 * it; writeSecurePermission answers one row whose "granted" column is 1 when it does.
 */
public class SettingsDatabaseProvider extends ContentProvider {
    private static final String PERMISSION_PATH = "writeSecurePermission";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The settings table the path names; any other path is refused. */
    private static Uri settingsUri(Uri uri) {
        String table = uri.getLastPathSegment();
        if (!"system".equals(table) && !"secure".equals(table) && !"global".equals(table)) {
            throw new IllegalArgumentException("Unknown path: " + uri);
        }
        return Uri.parse("content://settings/" + table);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (PERMISSION_PATH.equals(uri.getLastPathSegment())) {
            boolean granted = getContext().checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS)
                    == PackageManager.PERMISSION_GRANTED;
            MatrixCursor cursor = new MatrixCursor(new String[]{"granted"});
            cursor.addRow(new Object[]{granted ? 1 : 0});
            return cursor;
        }
        return getContext().getContentResolver().query(settingsUri(uri), projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return getContext().getContentResolver().insert(settingsUri(uri), values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getContext().getContentResolver().delete(settingsUri(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return getContext().getContentResolver().update(settingsUri(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
