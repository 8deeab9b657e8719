/*
 * Checks, under Robolectric, that the companion provider forwards reads and writes to the host's
 * settings tables, reports whether WRITE_SECURE_SETTINGS is granted, and refuses other paths.
 * setUp registers the companion and a recording provider under the authority "settings", so each
 * forwarded call lands in HostSettings.calls, which the first test compares in order.
 */
package com.gardelia.settings.database.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsDatabaseProviderTest {
    private static final String BASE = "content://com.gardelia.provider.SettingsDatabaseProvider/";

    /** The host's settings tables: records each call the companion forwards. */
    public static class HostSettings extends ContentProvider {
        /**
         * Static, so shared by every instance and test; setUp clears it so each test sees only its
         * own calls.
         */
        static final List<String> calls = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            calls.add("query " + uri);
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "name", "value"});
            cursor.addRow(new Object[]{1, "font_scale", "1.0"});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues v) { calls.add("insert " + uri + " " + v.getAsString("name")); return uri; }
        /**
         * a[0] needs non-null selection arguments; the delete in the first test passes one.
         */
        @Override public int delete(Uri uri, String s, String[] a) { calls.add("delete " + uri + " " + s + " " + a[0]); return 1; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(SettingsDatabaseProvider.class, "com.gardelia.provider.SettingsDatabaseProvider");
        Robolectric.setupContentProvider(HostSettings.class, "settings");
        HostSettings.calls.clear();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void tablesAreReadAndWrittenThroughTheHostSettings() {
        // HostSettings ignores the projection and returns its own columns, so index 1 is "name"
        // and reads "font_scale".
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "secure"), new String[]{"_id", "name", "value"}, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("font_scale", cursor.getString(1));
        }
        ContentValues values = new ContentValues();
        values.put("name", "k");
        values.put("value", "v");
        // ContentProvider's default bulkInsert calls insert once per value, so this one value
        // yields one recorded insert with name k.
        resolver.bulkInsert(Uri.parse(BASE + "global"), new ContentValues[]{values});
        resolver.delete(Uri.parse(BASE + "system"), "name = ?", new String[]{"k"});
        // List equality is order-sensitive: the query, the insert and the delete must arrive in
        // that sequence.
        assertEquals(List.of("query content://settings/secure", "insert content://settings/global k",
                "delete content://settings/system name = ? k"), HostSettings.calls);
    }

    @Test
    public void writeSecurePermissionAnswersWhetherItIsGranted() {
        // The test application starts without the permission, so checkSelfPermission reports
        // denied and the row holds 0.
        assertEquals(0, granted());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        assertEquals(1, granted());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownPathIsRefused() {
        resolver.query(Uri.parse(BASE + "other"), null, null, null, null);
    }

    private int granted() {
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "writeSecurePermission"), new String[]{"granted"}, null, null, null)) {
            cursor.moveToFirst();
            // The cursor has the single column "granted", looked up by name.
            return cursor.getInt(cursor.getColumnIndex("granted"));
        }
    }
}
