/*
 * A single click listener type serves both action buttons on a backup card, and the int fixed at
 * construction picks which one it acts as. The owner's callback is fetched through its getter at
 * click time, so the callback invoked is whatever the adapter holds at that moment.
 */
package app.backup.jobs;

import android.view.View;

import com.gardelia.settings.database.editor.data.model.Backup;
import runtime.Intrinsics;

/**
 * Calls the owner's restore or delete callback with the backup's id.
 */
public final class BackupActionClickListener implements View.OnClickListener {
    /**
     * 0 selects restore; every other value, not only 1, selects delete.
     */
    public final int action;
    public final BackupAdapter owner;
    public final Backup backup;

    public BackupActionClickListener(BackupAdapter owner, Backup backupItem, int action) {
        this.action = action;
        this.owner = owner;
        this.backup = backupItem;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BackupAdapter this_ = owner;
                Backup backupItem = backup;

                // Owner and backup are checked before the callback is fetched, with the labels
                // this$0 and $backup naming the failing reference.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(backupItem, "$backup");
                this_.getOnRestoreClick().invoke(backupItem.id);
                break;
            default:
                BackupAdapter this_2 = owner;
                Backup backupItem2 = backup;

                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Intrinsics.checkNotNullParameter(backupItem2, "$backup");
                this_2.getOnDeleteClick().invoke(backupItem2.id);
                break;
        }
    }
}
