package chipactions;

import app.backup.jobs.SettingsTableItem;

import kotlin.jvm.functions.Function2;

/**
 * What a backup-table chip does once its toggle animation has ended: the chip click handler
 * (TablesBackupViewModel.onChipClicked) gets the table and its new checked state.
 */
public final class ChipCheckedAction implements Runnable {
    public final Function2 onChipClicked;
    public final SettingsTableItem settingsTable;
    public final boolean checked;

    public ChipCheckedAction(Function2 onChipClicked, SettingsTableItem settingsTable, boolean checked) {
        this.onChipClicked = onChipClicked;
        this.settingsTable = settingsTable;
        this.checked = checked;
    }

    @Override
    public void run() {
        onChipClicked.invoke(settingsTable, checked);
    }
}
