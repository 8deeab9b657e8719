/*
 * Keeps one shared Room database per process, built on first request and handed back to every
 * later caller. The Companion is how callers reach it, and a generated subclass supplies the
 * abstract DAO accessor.
 */
package com.gardelia.settings.database.editor;

import android.content.Context;

import dao.ParametersDao;
import markers.DefaultConstructorMarker;
import room.RoomDatabase;

public abstract class ParametersDatabase extends RoomDatabase {
    public abstract ParametersDao parametersDao();

    /**
     * Volatile, so a thread that reads this without the lock still sees a fully built database.
     */
    public static volatile ParametersDatabase instance;
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final ParametersDatabase getDatabase(Context context) {
            ParametersDatabase instance = ParametersDatabase.instance;
            if(instance == null) {
                // The second read under the lock stops two racing threads from each building a
                // database. Passing the application context keeps no shorter-lived context alive.
                synchronized (this) {
                    instance = ParametersDatabase.instance;
                    if(instance == null) {
                    instance = (ParametersDatabase) new RoomDatabase.Builder(
                            context.getApplicationContext(),
                            ParametersDatabase.class,
                            "ParametersDatabase"
                    ).build();
                    ParametersDatabase.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
