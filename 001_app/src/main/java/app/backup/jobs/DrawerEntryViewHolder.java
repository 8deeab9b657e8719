/*
 * Holds one backup card row's binding and its owning adapter; the card's root view is what the
 * list recycles.
 */
package app.backup.jobs;

import app.databinding.BackupCardBindingBase;
import app.ui.touch.ItemViewHolder;

public final class DrawerEntryViewHolder extends ItemViewHolder {
    public final BackupCardBindingBase binding;
    public final BackupAdapter owner;

    public DrawerEntryViewHolder(BackupAdapter adapter, BackupCardBindingBase binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
