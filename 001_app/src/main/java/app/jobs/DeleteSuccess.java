/*
 * Successful delete result that keeps the affected Setting and the table it came from. Both values
 * are null-checked on construction, so equals, hashCode and toString use them without guards.
 */
package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import common.Intrinsics;

public final class DeleteSuccess implements DeleteResult {
    public final Setting setting;
    public final Tables table;

    public DeleteSuccess(Setting setting, Tables table) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(table, "table");
        this.setting = setting;
        this.table = table;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSuccess)) {
            return false;
        }
        DeleteSuccess deleteSuccess = (DeleteSuccess) obj;
        return Intrinsics.areEqual(this.setting, deleteSuccess.setting) && this.table == deleteSuccess.table;
    }

    public final int hashCode() {
        // With a setting hash of s and a table hash of t, the result is s * 31 + t; for example, 2
        // and 5 give 67.
        return this.table.hashCode() + (this.setting.hashCode() * 31);
    }

    public final String toString() {
        return "DeleteSuccess(setting=" + this.setting + ", table=" + this.table + ")";
    }
}
