/*
 * Stand-in for the obfuscated name `app.data.coroutines.i_2`, under which the recovered code calls room-ktx's
 * CoroutinesRoom.execute for a write (in a transaction).
 */
package app.data.coroutines;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class i_2 {
    private i_2() {
    }

    public static Object a(androidx.room.RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
