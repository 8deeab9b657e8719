/*
 * KeySource naming the Tables value to act on; two actions are equal when their table values match
 * by reference.
 */
package app.jobs;

import com.gardelia.settings.database.editor.utils.Tables;

public final class DeleteAction implements KeySource {
    public final Tables table;

    public DeleteAction(Tables table) {
        this.table = table;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAction)) {
            return false;
        }
        return this.table == ((DeleteAction) obj).table;
    }

    public final int hashCode() {
        // Needs a non-null table; the constructor does not check it.
        return this.table.hashCode();
    }

    public final String toString() {
        return "Delete(table=" + this.table + ")";
    }
}
