package app.backups.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * MIGRATION_1_2 of the backups database: version 2 adds the nullable settings column to Backups,
 * so the rows of version 1 keep their id, name and date and have no settings.
 */
public final class BackupConverters extends Migration {
    public BackupConverters() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `Backups` ADD COLUMN `settings` TEXT");
    }
}
