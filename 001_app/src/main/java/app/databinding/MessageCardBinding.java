/*
 * Binds the message card layout, which declares no variables. mapBindings finds the icon, message
 * and action views by id at slots 1 to 3, and MessageCardBindingBase keeps them. The only dirty
 * bit is invalidate all, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardelia.settings.database.editor.R;

public final class MessageCardBinding extends MessageCardBindingBase {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        // The same icon id the avd card layout uses.
        idIndexMap.put(R.id.icon_avd, 1);

        idIndexMap.put(R.id.message, 2);

        idIndexMap.put(R.id.action, 3);

    }

    public long mDirtyFlags = -1L;

    public MessageCardBinding(final View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idIndexMap));

    }

    private MessageCardBinding(final View view, final Object[] bindings) {

        // The argument order is action, icon, message.
        super(view, (Button) bindings[3], (ImageView) bindings[1],

                (TextView) bindings[2]);

        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];


        // Clears the root's binding tag once mapBindings has used it.
        mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            mDirtyFlags = 1;

        }

        // Schedules the first executeBindings, which writes nothing.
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
