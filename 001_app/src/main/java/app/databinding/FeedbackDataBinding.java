/*
 * Concrete binding for the feedback sheet: mapBindings fills ten slots from the inflated tree,
 * with idIndex fixing where each id goes, and the private constructor passes the needed slots to
 * FragmentFeedbackBinding. Slot 7 (field_feedback) becomes feedbackField, 8 (field_issue)
 * issueField, 9 the final-message label and slot 0 root. Nothing is observed and no variables
 * exist, so binding only clears dirtyFlags, which after construction is 1 while a bind is pending
 * and 0 afterwards.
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

public final class FeedbackDataBinding extends FragmentFeedbackBinding {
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
        array.put(R.id.field_feedback, 7);
        array.put(R.id.field_issue, 8);
        array.put(R.id.label_final_message, 9);
    }
    
    public FeedbackDataBinding(final View view) {
        // Ten slots: the nine ids in idIndex plus slot 0, which is not listed and is cast to the
        // root ConstraintLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, idIndex));
    }
    
    private FeedbackDataBinding(View view, Object[] objects) {
        super(view, (LinearLayout)objects[1], (TextInputEditText)objects[7], (TextInputEditText)objects[8], (ConstraintLayout)objects[0], (ImageView)objects[3], (MaterialTextView)objects[9], (MaterialButton)objects[4]);
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)objects[2];
        final MaterialTextView materialTextView = (MaterialTextView)objects[5];
        final MaterialTextView materialTextView2 = (MaterialTextView)objects[6];
        // root is slot 0, so this clears the binding tag on the layout's root. The next line tags
        // the passed view so DataBindingUtil.getBinding returns this binding for it.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
