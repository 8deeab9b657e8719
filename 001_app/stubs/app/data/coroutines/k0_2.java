/*
 * Stand-in for the obfuscated name `app.data.coroutines.k0_2`, under which the recovered code extends Room's
 * RoomOpenHelper.Delegate: its onPostMigrate calls `g()`, the name the open delegate overrides.
 */
package app.data.coroutines;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class k0_2 extends RoomOpenHelper.Delegate {
    public k0_2(int version) {
        super(version);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        g();
    }

    public abstract void g();
}
