/*
 * Shows one Backup on a card. setBackup stores the backup, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock; if either bit is set, it writes the id line, the formatted date and the name. The name,
 * date and id views sit at slots 1, 2 and 3 and are found by binding tags, while the two
 * guidelines and the delete button are found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.c_2;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Backup;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class BackupCardBinding extends BackupCardBindingBase {

    /**
     * Only views with no binding expression need an id here; slots 1 to 3 are found by their tags.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        idIndexMap.put(R.id.guideline_start, 4);

        idIndexMap.put(R.id.guideline_end, 5);

        idIndexMap.put(R.id.delete_button, 6);

    }

    /**
     * 0x1 means the backup changed and 0x2 means invalidate all; the initial -1 is replaced in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public BackupCardBinding(final View view) {

        // Seven slots: the root, three tagged text views and three views found by id.
        this(view, mapBindings(null, view, 7, null, idIndexMap));

    }

    private BackupCardBinding(final View view, final Object[] bindings) {

        // Slot 5 is guideline_end; guideline_start at slot 4 is kept only as a local.
        super(view, (TextView) bindings[3], (TextView) bindings[2],

                (ImageView) bindings[6], (Guideline) bindings[5],

                (TextView) bindings[1]);

        final androidx.constraintlayout.widget.Guideline mboundView4 = (androidx.constraintlayout.widget.Guideline) bindings[4];

        final com.google.android.material.card.MaterialCardView mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];


        this.idView.setTag(null);

        this.dateView.setTag(null);

        this.nameView.setTag(null);

        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // Sets only the invalidate-all bit, so the first pass binds whatever backup is set by
            // then, null included.
            mDirtyFlags = 2;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        long dirtyFlagsHaveObject = 0;

        java.util.Date backupInfoDate = null;

        java.lang.String backupInfoId = null;

        java.lang.String backupInfoName = null;

        java.lang.String stringValueOfBackupInfoId0Boolean1 = null;

        synchronized (this) {

            // Copies and clears the flags in one locked step, so a setBackup that arrives during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        Backup backupInfo = this.backupInfo;

        // Either bit runs the full update; the three fields are not tracked one by one.
        dirtyFlagsHaveObject = (dirtyFlags & 0x3L);

        if (dirtyFlagsHaveObject != 0) {

            if (backupInfo != null) {

                backupInfoDate = backupInfo.date;

                backupInfoId = backupInfo.id;

                backupInfoName = backupInfo.name;

            }

            // Built even when the backup is null, in which case the format argument is null.
            stringValueOfBackupInfoId0Boolean1 =

                    idView.getResources().getString(R.string.backup_id, backupInfoId);

        }

        if (dirtyFlagsHaveObject != 0) {

            c_2.k0(this.idView, stringValueOfBackupInfoId0Boolean1);

            final TextView textView = this.dateView;

            // Pattern: abbreviated month, two-digit day and four-digit year, in the device's
            // default locale.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());

            // A null date leaves the view with null text.
            textView.setText(backupInfoDate != null ? simpleDateFormat.format(backupInfoDate) : null);

            c_2.k0(this.nameView, backupInfoName);

        }

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    public static BackupCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent straight to the inflater, then binds the inflated root.
        return new BackupCardBinding(inflater.inflate(R.layout.backup_layout, parent, attachToParent));
    }

    @Override
    public void setBackup(Backup backup) {
        // Unlike the bindings that take variables through setVariable, this one makes no
        // notifyPropertyChanged call.
        this.backupInfo = backup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs in, any pending bits; either way executeBindings runs the
            // same full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the backup; the mapper knows no ids for it.
        return false;
    }
}
