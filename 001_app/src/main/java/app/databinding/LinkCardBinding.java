/*
 * Binds the link card layout, which declares no variables. mapBindings finds the icon, content and
 * instruction views by id at slots 1 to 3, and LinkCardBindingBase keeps them. executeBindings has
 * nothing to write and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.widget.LinkTextView;

public final class LinkCardBinding extends LinkCardBindingBase {

    /**
     * Slot 0 is the root, found by its tag; the other three slots are found by id.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        idIndexMap.put(R.id.icon, 1);

        idIndexMap.put(R.id.content, 2);

        idIndexMap.put(R.id.instruction, 3);

    }

    /**
     * 0x1 is the only flag, and it means invalidate all.
     */
    public long mDirtyFlags = -1L;

    public LinkCardBinding(final View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idIndexMap));

    }

    private LinkCardBinding(final View view, final Object[] bindings) {

        // Slot 2 (content) becomes linkView and slot 3 (instruction) becomes contentView, so the
        // base field names differ from the layout ids.
        super(view, (LinkTextView) bindings[2], (ImageView) bindings[1],

                (TextView) bindings[3]);

        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];


        mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding(view) find this binding.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            mDirtyFlags = 1;

        }

        // Schedules executeBindings, which here just clears the flag.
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
}
