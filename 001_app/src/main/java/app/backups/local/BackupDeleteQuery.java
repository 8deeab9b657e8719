package app.backups.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// BackupDeleteQuery.java — multi-variant (query)
// variants: 0:DELETE_SPECIFIC, 1:DELETE_OTHERS

public final class BackupDeleteQuery extends SharedSQLiteStatement {

    public BackupDeleteQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
    public final int kind;

    @Override
    public final String createQuery() {
        // id is the primary key, so kind 0 removes at most one row and kind 1 leaves at most one.
        switch (kind) {
            case 0: {
                return "DELETE FROM Backups WHERE id = ?";
            }
            default: {
                return "DELETE FROM Backups WHERE id != ?";
            }
        }
    }
}
