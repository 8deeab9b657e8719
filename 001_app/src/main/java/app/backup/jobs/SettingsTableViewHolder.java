package app.backup.jobs;

import app.databinding.TablesBackupBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the table binding so the adapter can set the item on each bind.
 */
public final class SettingsTableViewHolder extends ViewHolder {
    public final TablesBackupBinding binding;

    public SettingsTableViewHolder(TablesBackupBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
