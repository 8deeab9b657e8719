/*
 * Concrete binding for the onboarding screen: mapBindings fills eight slots from the inflated
 * tree, with idIndex placing the pager, indicator, mover layout, back and next buttons and the
 * begin and end guidelines. The private constructor passes slots 1 to 5 to
 * FragmentOnboardingBinding. No variables or observed fields exist, so binding only clears
 * dirtyFlags, which after construction is 1 while a bind is pending and 0 after.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class OnboardingDataBinding extends FragmentOnboardingBinding {
    public static final SparseIntArray idIndex;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        idIndex = array;
        array.put(R.id.view_pager2, 1);
        array.put(R.id.ink_indicator, 2);
        array.put(R.id.mover, 3);
        array.put(R.id.back, 4);
        array.put(R.id.next, 5);
        array.put(R.id.begin, 6);
        array.put(R.id.end, 7);
    }
    
    public OnboardingDataBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, idIndex));
    }
    
    private OnboardingDataBinding(View view, Object[] objects) {
        // Slot 3 (id mover) becomes the base class's root field; the inflated tree's top layout is
        // slot 0 and is not kept in a field.
        super(view, (Button)objects[4], (InkPageIndicator)objects[2], (ConstraintLayout)objects[3], (Button)objects[5], (ViewPager2)objects[1]);
        this.dirtyFlags = -1L;
        final Guideline guideline = (Guideline)objects[6];
        final Guideline guideline2 = (Guideline)objects[7];
        ((ConstraintLayout)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Queues the first bind; hasPendingBindings stays true until executeBindings clears the
        // flags.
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
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }
}
