/*
 * Declares an abstract database type whose only member hands out a BackupDao.
 */
package com.gardelia.settings.database.editor.data.database;

import dao.BackupDao;
import n1.p_2;

public abstract class BackupsDatabase extends p_2 {
    public abstract BackupDao getBackupDao();
}
