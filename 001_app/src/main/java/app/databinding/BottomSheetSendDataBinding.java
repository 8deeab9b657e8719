/*
 * Concrete binding for the send bottom sheet: mapBindings walks the inflated tree and fills nine
 * slots, with idIndex deciding which view id lands in which slot, and the private constructor
 * hands the chosen slots to BottomSheetSendBinding. The layout has no variables and no observed
 * fields, so after construction dirtyFlags only moves between 1 (bind pending) and 0 (bound), and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.gardelia.settings.database.editor.R;

public final class BottomSheetSendDataBinding extends BottomSheetSendBinding {
    /**
     * Slot 0 is not listed; the constructor takes that slot as the root ConstraintLayout it passes
     * as topSheet.
     */
    public static final SparseIntArray idIndex;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        idIndex = array;
        array.put(R.id.details_container, 1);
        array.put(R.id.top_sheet, 2);
        array.put(R.id.icon_dismiss, 3);
        array.put(R.id.send_button, 4);
        array.put(R.id.label_headline, 5);
        array.put(R.id.label_purpose, 6);
        array.put(R.id.field_description, 7);
        array.put(R.id.label_final_message, 8);
    }
    
    public BottomSheetSendDataBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, idIndex));
    }
    
    private BottomSheetSendDataBinding(View view, Object[] objects) {
        super(view, (LinearLayout)objects[1], (TextInputEditText)objects[7], (ConstraintLayout)objects[0], (ImageView)objects[3], (MaterialTextView)objects[6], (MaterialButton)objects[4]);
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)objects[2];
        final MaterialTextView materialTextView = (MaterialTextView)objects[5];
        final MaterialTextView materialTextView2 = (MaterialTextView)objects[8];
        // Clears the binding tag the layout left on the root. The next line tags the view so
        // DataBindingUtil.getBinding can return this instance from it.
        this.topSheet.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }
}
