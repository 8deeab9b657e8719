/*
 * Keeps a table row's binding so the adapter can set its item and view model without looking views
 * up again.
 */
package app.backup.jobs;

import app.databinding.TablesBackupBinding;
import app.ui.touch.ItemViewHolder;
import runtime.Intrinsics;

public final class SettingsTableViewHolder extends ItemViewHolder {
    public final TablesBackupBinding binding;

    public SettingsTableViewHolder(TablesBackupBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
