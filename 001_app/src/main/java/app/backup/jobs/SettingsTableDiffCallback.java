package app.backup.jobs;

import androidx.recyclerview.widget.DiffUtil;
import runtime.Intrinsics;

/**
 * DiffUtil Callback for table list
 */
public final class SettingsTableDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One shared, stateless instance serves the table adapter.
     */
    public static final SettingsTableDiffCallback INSTANCE = new SettingsTableDiffCallback();

    /**
     * Two entries count as the same item exactly when they stand for the same table.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        SettingsTableItem oldListItem = (SettingsTableItem) oldItem;
        SettingsTableItem newListItem = (SettingsTableItem) newItem;

        return oldListItem.table == newListItem.table;
    }

    /**
     * Contents use equals, which ignores selected, so selected alone never forces a rebind.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        SettingsTableItem oldListItem = (SettingsTableItem) oldItem;
        SettingsTableItem newListItem = (SettingsTableItem) newItem;

        return Intrinsics.areEqual(oldListItem, newListItem);
    }
}
