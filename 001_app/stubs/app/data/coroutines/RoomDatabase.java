/*
 * Stand-in for the invented name `app.data.coroutines.RoomDatabase`, under which the recovered code names Room's
 * RoomDatabase (the databases extend it through `j0_2`). It adds nothing: every member is Room's own.
 */
package app.data.coroutines;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
