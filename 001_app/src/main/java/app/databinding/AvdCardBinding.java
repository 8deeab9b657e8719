/*
 * Binds the avd card layout, which declares no variables. mapBindings gathers four views into an
 * array: the root at slot 0, and the icon, description and action button by id at slots 1 to 3.
 * The constructor hands the last three to AvdCardBindingBase. With nothing to write,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardelia.settings.database.editor.R;

public final class AvdCardBinding extends AvdCardBindingBase {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, which mapBindings
     * finds by its binding tag.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        idIndexMap.put(R.id.icon_avd, 1);

        idIndexMap.put(R.id.description, 2);

        idIndexMap.put(R.id.action, 3);

    }

    /**
     * Bit 0x1 is the invalidate-all flag; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public AvdCardBinding(final View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idIndexMap));

    }

    private AvdCardBinding(final View view, final Object[] bindings) {

        super(view, (Button) bindings[3], (ImageView) bindings[1],

                (TextView) bindings[2]);

        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];


        // Clears the tag the layout put on the root so that mapBindings could find it.
        mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            mDirtyFlags = 1;

        }

        // Schedules executeBindings, which here only clears the flag.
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
