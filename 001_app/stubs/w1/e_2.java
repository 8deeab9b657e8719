/*
 * Stand-in for the obfuscated name `w1.e_2`, under which the recovered code calls Room's DBUtil:
 * `g` dropFtsSyncTriggers, `q` query (no transaction wrap, no cancellation signal).
 */
package w1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class e_2 {
    private e_2() {
    }

    public static void g(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    public static Cursor q(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
