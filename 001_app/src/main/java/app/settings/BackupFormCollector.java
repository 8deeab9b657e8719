/*
 * A flow collector for the create-backup dialog whose kind picks how an emitted value is handled.
 * Kind 0 takes a String and marks the backup name field with the empty-name error, then shakes it.
 * Any other kind takes a Boolean and calls dismiss on the owner's a0() result. Both paths return
 * j_2.a.
 */
package app.settings;

import com.gardelia.settings.database.editor.R;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import mb.j_2;

public final class BackupFormCollector implements FlowCollector {

    public final int kind;
    public final CreateBackupDialogFragment owner;

    public BackupFormCollector(CreateBackupDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = j_2.a;
        switch (kind) {
            case 0: {
                // The error text comes from resources, so the content of the emitted String does
                // not change what is shown.
                var backupEmpty = (String) value;
                var backupLayout = this.owner.getBinding().backupLayout;
                backupLayout.setErrorEnabled(true);
                backupLayout.setError(this.owner.s(R.string.msg_backup_empty_name));
                AppUtils.shakeView(this.owner.T(), this.owner.getBinding().backupLayout);
                return unit;
            }
            default: {
                ((Boolean) value).booleanValue();
                this.owner.a0().dismiss();
                return unit;
            }
        }
    }
}
