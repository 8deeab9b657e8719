/*
 * Declares the backups database type: a j0_2 subclass with one shared BackupConverters instance
 * and an abstract accessor for its DAO.
 */
package com.gardelia.settings.database.editor.data.backups.source.local;

import app.backups.local.BackupConverters;
import app.backups.local.BackupsDaoImpl;

import app.data.coroutines.j0_2;

public abstract class BackupsDatabase extends j0_2 {
    public static final BackupConverters converters = new BackupConverters();
    public abstract BackupsDaoImpl backupDao();
}
