/*
 * Supplies SQL for one of three ParametersHistory statements, picked by kind and passed to the
 * SharedStatement base built on the given database.
 */
package app.settings.history;

import com.gardelia.settings.database.editor.data.database.ParametersDatabase;

import app.data.coroutines.SharedStatement;

public final class ParametersHistoryStatement extends SharedStatement {
    public final int kind;

    public ParametersHistoryStatement(ParametersDatabase parametersDatabase) {
        super(parametersDatabase);
        this.kind = 0;
    }

    public ParametersHistoryStatement(ParametersDatabase parametersDatabase, int i) {
        super(parametersDatabase);
        this.kind = i;
    }

    @Override // app.data.coroutines.SharedStatement
    public final String createQuery() {
        // Kind 0 rewrites a whole row by id and aborts on conflict. Kind 1 inserts a key,
        // tableName and value triple with counter 1 and ignores conflicts. Any other kind adds one
        // to the counter of matching rows.
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `ParametersHistory` SET `id` = ?,`key` = ?,`tableName` = ?,`value` = ?,`changesCounter` = ? WHERE `id` = ?";
            case 1:
                return "INSERT OR IGNORE INTO ParametersHistory (`key`, tableName, value, changesCounter) VALUES (?, ?, ?, 1)";
            default:
                return "UPDATE ParametersHistory SET changesCounter = changesCounter + 1 WHERE `key` = ? AND tableName = ? AND value = ?";
        }
    }
}
