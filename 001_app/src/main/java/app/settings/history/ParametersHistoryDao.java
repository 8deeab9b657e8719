/*
 * Gives the ParametersHistory table two write calls and one observed read. Both writes build a
 * ParametersHistoryWriter over this DAO and run it at once, differing only in the final argument,
 * 1 or 0. The read returns LiveData that re-queries the table whenever it changes.
 */
package app.settings.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.data.model.ParameterRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of the ParametersHistory table (Room-generated form). ParametersDatabase_Impl wires its fields; the history
 * writer runs the statements: storageRef inserts a value with counter 1 (or leaves the row there), holder adds one to
 * the counter of the row.
 */
public final class ParametersHistoryDao {
    public ParametersDatabase cache;
    public EntityInsertionAdapter<ParameterRecord> insertAdapter;
    public ParametersHistoryStatement firstStatement;
    public ParametersHistoryStatement storageRef;
    public ParametersHistoryStatement holder;

    public void insertEntry(String key, String tableName, String value) {
        // Passes 1 as the writer's final argument, while updateEntry below passes 0; the arguments
        // are otherwise the same.
        new ParametersHistoryWriter(this, key, tableName, value, 1).executeWrite();
    }

    public void updateEntry(String key, String tableName, String value) {
        new ParametersHistoryWriter(this, key, tableName, value, 0).executeWrite();
    }

    public LiveData<List<ParameterRecord>> getChangedMoreThan(int changes) {
        // The query is acquired and bound once, so every re-run of the LiveData uses the same
        // threshold; with changes 2, only rows whose counter is 3 or more come back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ParametersHistory WHERE changesCounter > ?", 1);
        query.bindLong(1, changes);
        // The lambda re-runs when the ParametersHistory table is invalidated; false means it does
        // not run inside a transaction.
        return cache.getInvalidationTracker().createLiveData(new String[]{"ParametersHistory"}, false, () -> {
            Cursor cursor = cache.query(query, null);
            try {
                List<ParameterRecord> records = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    records.add(new ParameterRecord(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("key")),
                            cursor.getString(cursor.getColumnIndexOrThrow("tableName")),
                            cursor.getString(cursor.getColumnIndexOrThrow("value")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("changesCounter"))));
                }
                return records;
            } finally {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws on
                // a missing column.
                cursor.close();
            }
        });
    }
}
