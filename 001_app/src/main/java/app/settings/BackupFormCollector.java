package app.settings;

import com.gardelia.settings.database.editor.R;

import kc.i_2;
import pb.e_2;
import mb.j_2;

/**
 * Collector for two BackupFragment flows: kind 0 reacts to an empty backup name, other kinds to a
 * completion flag.
 */
public final class BackupFormCollector implements i_2 {

    public final int kind;
    public final BackupFragment owner;

    public BackupFormCollector(BackupFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object f(Object value, e_2 continuation) {
        j_2 unit = j_2.a;
        switch (kind) {
            case 0: {
                // The emitted string is not read. Every emission shows the empty-name error and
                // shakes the field.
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
