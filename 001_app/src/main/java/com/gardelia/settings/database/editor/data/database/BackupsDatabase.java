package com.gardelia.settings.database.editor.data.database;

import dao.BackupDao;
import androidx.room.RoomDatabase;

/**
 * The DAO getter is implemented in BackupsDatabase_Impl, which creates one shared instance.
 */
public abstract class BackupsDatabase extends RoomDatabase {
    public abstract BackupDao getBackupDao();
}
