/*
 * Immutable state for the setting detail screen, holding a non-null Setting, an edit-mode flag and
 * a table that may be null. copy builds a new state in which bits of a mask choose which fields
 * are kept from the old one. equals compares all three fields, and hashCode treats a null table as
 * 0.
 */
package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import common.Intrinsics;

public final class SettingDetailUiState {
    public final boolean inEditMode;
    public final Setting setting;
    public final Tables table;

    /**
     * Only setting is null-checked; a null table is allowed and is handled by hashCode.
     */
    public SettingDetailUiState(Setting setting, boolean inEditMode, Tables table) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        this.setting = setting;
        this.inEditMode = inEditMode;
        this.table = table;
    }

    /**
     * Bit 1 keeps the old setting, bit 2 the old inEditMode and bit 4 the old table. For example,
     * mask 5 keeps the setting and the table and takes inEditMode from the argument, so copy(s,
     * null, true, null, 5) only switches on edit mode.
     */
    public static SettingDetailUiState copy(SettingDetailUiState state, Setting setting, boolean inEditMode, Tables table, int mask) {
        Setting newSetting = setting;
        if ((mask & 1) != 0) {
            newSetting = state.setting;
        }
        boolean newInEditMode = inEditMode;
        if ((mask & 2) != 0) {
            newInEditMode = state.inEditMode;
        }
        Tables newTable = table;
        if ((mask & 4) != 0) {
            newTable = state.table;
        }
        // Checked after merging, so a null setting argument is fine when bit 1 takes the old one.
        Intrinsics.checkNotNullParameter(newSetting, "setting");
        return new SettingDetailUiState(newSetting, newInEditMode, newTable);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingDetailUiState)) {
            return false;
        }
        SettingDetailUiState settingDetailUiState = (SettingDetailUiState) obj;
        return Intrinsics.areEqual(this.setting, settingDetailUiState.setting) && this.inEditMode == settingDetailUiState.inEditMode && this.table == settingDetailUiState.table;
    }

    public final int hashCode() {
        int hash = (this.setting.hashCode() * 31 + (this.inEditMode ? 1 : 0)) * 31;
        Tables tables = this.table;
        // A null table contributes 0, so states differing only by a null table versus one hashing
        // to 0 collide but still compare unequal.
        return hash + (tables == null ? 0 : tables.hashCode());
    }

    public final String toString() {
        return "SettingDetailUiState(setting=" + this.setting + ", inEditMode=" + this.inEditMode + ", table=" + this.table + ")";
    }
}
