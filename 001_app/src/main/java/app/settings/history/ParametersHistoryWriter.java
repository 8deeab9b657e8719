/*
 * Runs one parameterized write as a Callable. The constructor captures the dao together with key,
 * tableName and value. executeWrite takes a shared statement from the dao, binds the three strings
 * to positions 1 to 3 and runs the statement inside a transaction on the dao's cache database. It
 * then ends the transaction and returns the statement for reuse.
 */
package app.settings.history;

import app.data.coroutines.RoomDatabase;
import app.data.coroutines.SharedStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import core.UnitValue;

import kotlin.Unit;

public final class ParametersHistoryWriter implements Callable {
    /**
     * Kind 0 selects the dao's holder statement, run with executeUpdateDelete; any other value
     * selects its storageRef statement, run with execute.
     */
    public final int kind;
    public final ParametersHistoryDao dao;
    public final String key;
    public final String tableName;
    public final String value;

    public ParametersHistoryWriter(ParametersHistoryDao uploadTaskContinuation, String str, String str2, String str3, int i) {
        this.kind = i;
        this.dao = uploadTaskContinuation;
        this.key = str;
        this.tableName = str2;
        this.value = str3;
    }

    public final Unit executeWrite() {
        Unit unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        String str = this.value;
        String str2 = this.tableName;
        String str3 = this.key;
        ParametersHistoryDao uploadTaskContinuation = this.dao;
        switch (i) {
            case 0:
                SupportSQLiteStatement acquire = ((SharedStatement) uploadTaskContinuation.holder).acquire();
                // A null string is bound with bindNull instead of being passed to bindString, so a
                // missing value becomes SQL NULL.
                if (str3 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str3);
                }
                if (str2 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str2);
                }
                if (str == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, str);
                }
                ((RoomDatabase) uploadTaskContinuation.cache).beginTransaction();
                // The finally block ends the transaction and then releases the statement, so the
                // shared statement is handed back even when execution fails.
                try {
                    // If this throws, setTransactionSuccessful is skipped, so the transaction ends
                    // without being marked successful and the exception propagates out of call.
                    acquire.executeUpdateDelete();
                    ((RoomDatabase) uploadTaskContinuation.cache).setTransactionSuccessful();
                    return unitValue;
                } finally {
                    ((RoomDatabase) uploadTaskContinuation.cache).endTransaction();
                    ((SharedStatement) uploadTaskContinuation.holder).release(acquire);
                }
            default:
                // Same binding and transaction steps as kind 0, but on the storageRef statement
                // and through execute, which returns no row count.
                SharedStatement sharedStatement = (SharedStatement) uploadTaskContinuation.storageRef;
                SupportSQLiteStatement sqlStatement2 = sharedStatement.acquire();
                if (str3 == null) {
                    sqlStatement2.bindNull(1);
                } else {
                    sqlStatement2.bindString(1, str3);
                }
                if (str2 == null) {
                    sqlStatement2.bindNull(2);
                } else {
                    sqlStatement2.bindString(2, str2);
                }
                if (str == null) {
                    sqlStatement2.bindNull(3);
                } else {
                    sqlStatement2.bindString(3, str);
                }
                ((RoomDatabase) uploadTaskContinuation.cache).beginTransaction();
                try {
                    sqlStatement2.execute();
                    ((RoomDatabase) uploadTaskContinuation.cache).setTransactionSuccessful();
                    return unitValue;
                } finally {
                    ((RoomDatabase) uploadTaskContinuation.cache).endTransaction();
                    sharedStatement.release(sqlStatement2);
                }
        }
    }

    /**
     * Both branches run executeWrite and return the unit value; any SQL failure surfaces as an
     * exception from call.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Unit unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                executeWrite();
                return unitValue;
            default:
                executeWrite();
                return unitValue;
        }
    }
}
