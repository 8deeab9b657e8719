/*
 * Tells a list differ how to compare backup list entries. A pair can match only when both entries
 * are Backup instances, so any other BackupListItem kind always counts as a different item.
 */
package app.backup.jobs;

import androidx.recyclerview.widget.DiffUtil;
import com.gardelia.settings.database.editor.data.model.Backup;
import com.gardelia.settings.database.editor.data.model.BackupListItem;
import runtime.Intrinsics;

/**
 * DiffUtil Callback for backup list
 */
public final class BackupDiffCallback extends DiffUtil.ItemCallback {
    public static final BackupDiffCallback INSTANCE = new BackupDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        BackupListItem oldListItem = (BackupListItem) oldItem;
        BackupListItem newListItem = (BackupListItem) newItem;
        if (oldListItem instanceof Backup && newListItem instanceof Backup) {
            // The items count as the same when the two Backups are equal under Backup's own
            // equals, not when their ids match.
            return Intrinsics.areEqual(oldListItem, newListItem);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        BackupListItem oldListItem = (BackupListItem) oldItem;
        BackupListItem newListItem = (BackupListItem) newItem;
        // Once items match, contents are judged by name alone; a pair that is not both Backups
        // yields false here too.
        return oldListItem instanceof Backup && newListItem instanceof Backup && Intrinsics.areEqual(((Backup) oldListItem).name, ((Backup) newListItem).name);
    }
}
