/*
 * Holds the backup card's views and its current Backup for BackupCardBinding. getBackup reads the
 * field, and the subclass implements setBackup so that it flags the change and asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.data.model.Backup;

public abstract class BackupCardBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    /**
     * Written by setBackup; writing this field directly doesn't trigger a rebind.
     */
    public Backup backupInfo;
    public final TextView idView;
    public final TextView dateView;
    /**
     * Found by the delete_button id; nothing in the binding writes it.
     */
    public final ImageView deleteButton;
    /**
     * Only guideline_end ends up here.
     */
    public final Guideline guideline;
    public final TextView nameView;

    public BackupCardBindingBase(View root, TextView idView, TextView dateView, ImageView deleteButton, Guideline guideline, TextView nameView) {

        super((Object) null, root, ROOT_INDEX);

        this.idView = idView;
        this.dateView = dateView;
        this.deleteButton = deleteButton;
        this.guideline = guideline;
        this.nameView = nameView;

    }

    /** The backup the card shows, under the name the adapter binds it by; setting it rebinds the card. */
    public Backup getBackup() {
        return backupInfo;
    }

    public abstract void setBackup(Backup backup);
}
