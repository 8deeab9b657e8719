/*
 * Holds the SQL text for the two Backups deletes, picked by kind. Kind 0 removes the row whose id
 * matches the bound value. Any other kind removes every row whose id differs from it, so only that
 * row is kept.
 */
package app.backups.local;

import app.data.coroutines.j0_2;
import app.data.coroutines.r0_2;

// BackupDeleteQuery.java — multi-variant (query)
// variants: 0:DELETE_SPECIFIC, 1:DELETE_OTHERS

public final class BackupDeleteQuery extends r0_2 {

    public BackupDeleteQuery(j0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }
    public final int kind;

    @Override
    public final String b() {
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
