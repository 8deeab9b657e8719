package app.settings.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardelia.settings.database.editor.data.model.ParameterRecord;

/**
 * Inserts a whole ParameterRecord; the unique index on key, tableName and value makes a repeated triple fail
 * (the ParametersHistory kind of the backups insert adapter).
 */
public final class ParameterRecordInsertAdapter extends EntityInsertionAdapter<ParameterRecord> {
    public ParameterRecordInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `ParametersHistory` (`id`,`key`,`tableName`,`value`,`changesCounter`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ParameterRecord record) {
        statement.bindLong(1, record.id);
        statement.bindString(2, record.key);
        statement.bindString(3, record.tableName);
        statement.bindString(4, record.value);
        statement.bindLong(5, record.changesCounter);
    }
}
