/*
 * Binds the add-backup dialog layout, which declares no variables. mapBindings finds six views by
 * id. The name field's TextInputLayout and TextInputEditText, at slots 5 and 6, go to
 * InputBindingBase, while the title, subtitle and guidelines stay local. inflate builds the
 * binding with no parent, and the name dialog reads the field through the alias fields at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardelia.settings.database.editor.R;

public final class BackupItemBinding extends InputBindingBase {

    /**
     * Every slot from 1 to 6 is found by id; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        idIndexMap.put(R.id.guideline_start, 1);

        idIndexMap.put(R.id.guideline_end, 2);

        idIndexMap.put(R.id.title, 3);

        idIndexMap.put(R.id.sub_title, 4);

        idIndexMap.put(R.id.backup_layout, 5);

        idIndexMap.put(R.id.backup_name, 6);

    }

    /**
     * 0x1 is the only flag: invalidate all.
     */
    public long mDirtyFlags = -1L;

    public BackupItemBinding(final View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, idIndexMap));

    }

    private BackupItemBinding(final View view, final Object[] bindings) {

        // Only the input layout and its edit text are kept once construction ends.
        super(view, (TextInputLayout) bindings[5], (TextInputEditText) bindings[6]);

        final androidx.constraintlayout.widget.Guideline mboundView2 = (androidx.constraintlayout.widget.Guideline) bindings[2];

        final androidx.constraintlayout.widget.Guideline mboundView1 = (androidx.constraintlayout.widget.Guideline) bindings[1];

        final android.widget.TextView mboundView4 = (android.widget.TextView) bindings[4];

        final android.widget.TextView mboundView3 = (android.widget.TextView) bindings[3];

        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];


        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // The first pass finds only the invalidate-all bit, and executeBindings clears it
            // without writing anything.
            mDirtyFlags = 1;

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

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }

    public static BackupItemBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflater doesn't build the root's layout params against a container.
        return new BackupItemBinding(inflater.inflate(R.layout.add_backup_dialog_layout, null, false));
    }

    /** The name field and its layout, under the names the backup name dialog reads them by. */
    public final TextInputLayout backupLayout = inputLayout;
    /**
     * Assigned once, after the super constructor has returned, so each alias holds whatever
     * inputLayout or inputEditText refers to at that point.
     */
    public final TextInputEditText backupName = inputEditText;
    /**
     * The same edit text as backupName.
     */
    public final TextInputEditText backupInput = inputEditText;
}
