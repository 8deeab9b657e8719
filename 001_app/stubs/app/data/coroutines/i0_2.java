/*
 * Stand-in for the obfuscated name `app.data.coroutines.i0_2`, Room's RoomDatabase.Builder, which the
 * written-out Hilt graph builds (what Room.databaseBuilder does). It is one; `a` hands on to build().
 */
package app.data.coroutines;

import android.content.Context;
import androidx.room.RoomDatabase;

public class i0_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public i0_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    public T a() {
        return build();
    }
}
