/*
 * Value object for one table in the table list. equals and hashCode cover table, color and
 * selectedTextColor but not the mutable selected flag. Toggling selection therefore changes
 * neither, and SettingsTableDiffCallback, which compares contents with equals, sees no change.
 */
package app.backup.jobs;

import com.gardelia.settings.database.editor.utils.Tables;

import runtime.Intrinsics;

public final class SettingsTableItem {
    public final int color;
    public final long selectedTextColor;
    public final Tables table;
    public boolean selected;

    public SettingsTableItem(Tables table, int color) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.color = color;
        // This value is the same for every instance, so its comparison in equals always passes
        // between two items.
        this.selectedTextColor = 4281479730L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsTableItem)) {
            return false;
        }

        SettingsTableItem settingsTableItem = (SettingsTableItem) obj;
        if (table != settingsTableItem.table) {
            return false;
        }
        if (color != settingsTableItem.color) {
            return false;
        }
        long color = selectedTextColor;
        long color2 = settingsTableItem.selectedTextColor;

        return color == color2;
    }

    @Override
    public final int hashCode() {
        int hashCode = (table.hashCode() * 31) + color;
        long color = selectedTextColor;

        // The long is folded into an int by XORing its high and low 32 bits, as Long.hashCode
        // does.
        return hashCode * 31 + (int) (color ^ (color >>> 32));
    }

    @Override
    public final String toString() {
        return "SettingsTable(table=" + table + ", color=" + color + ", selectedTextColor=" + selectedTextColor + ')';
    }
}
