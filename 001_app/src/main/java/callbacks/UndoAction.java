package callbacks;

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

import app.jobs.DeleteSuccess;

/**
 * The undo button of a bulletin, selected by kind. Kind 22, the only one the program uses (SettingDetailsCollector
 * after a delete), puts the deleted setting back into its table through the insert (saveSetting2).
 */
public final class UndoAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public UndoAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SettingDetailsActivity activity = (SettingDetailsActivity) this.owner;
                DeleteSuccess deleted = (DeleteSuccess) this.value;
                activity.getViewModel().saveSetting2(deleted.setting, deleted.table);
            }
        }
    }
}
