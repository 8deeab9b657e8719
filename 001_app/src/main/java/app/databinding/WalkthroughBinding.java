/*
 * Binds the walkthrough dialog layout, which declares no variables. mapBindings finds ten views by
 * id. The cancel and show-me-how buttons and the view at the functionality id go to
 * DialogBindingBase, and the guidelines and hint texts stay local. The only dirty bit is
 * invalidate all, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardelia.settings.database.editor.R;

public final class WalkthroughBinding extends DialogBindingBase {

    /**
     * Every slot from 1 to 10 is found by id; the root at slot 0 is found by its tag.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        idIndexMap.put(R.id.guideline_start, 1);

        idIndexMap.put(R.id.guideline_end, 2);

        idIndexMap.put(R.id.guideline_top, 3);

        idIndexMap.put(R.id.guideline_bottom, 4);

        idIndexMap.put(R.id.welcome, 5);

        idIndexMap.put(R.id.functionality, 6);

        idIndexMap.put(R.id.requirements_hint, 7);

        idIndexMap.put(R.id.walkthrough_hint, 8);

        idIndexMap.put(R.id.show_me_how, 9);

        idIndexMap.put(R.id.cancel, 10);

    }

    /**
     * 0x1 is the only flag; the initial -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WalkthroughBinding(final View view) {

        // Eleven slots: the root plus ten ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, idIndexMap));

    }

    private WalkthroughBinding(final View view, final Object[] bindings) {

        // Slot 10 (cancel) becomes the dismiss button and slot 9 (show_me_how) the walkthrough
        // button. Slot 6 (functionality) becomes iconView, so the cast fails unless it is an
        // ImageView.
        super(view, (Button) bindings[10],

                (ImageView) bindings[6], (Button) bindings[9]);

        final androidx.constraintlayout.widget.Guideline mboundView4 = (androidx.constraintlayout.widget.Guideline) bindings[4];

        final androidx.constraintlayout.widget.Guideline mboundView2 = (androidx.constraintlayout.widget.Guideline) bindings[2];

        final androidx.constraintlayout.widget.Guideline mboundView1 = (androidx.constraintlayout.widget.Guideline) bindings[1];

        final androidx.constraintlayout.widget.Guideline mboundView3 = (androidx.constraintlayout.widget.Guideline) bindings[3];

        // The guidelines and text views stay local; nothing binds them.
        final TextView mboundView7 = (TextView) bindings[7];

        final TextView mboundView8 = (TextView) bindings[8];

        final TextView mboundView5 = (TextView) bindings[5];

        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];


        mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding(view) find this binding.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // Invalidate all for the first pass, which then only clears the flag.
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
}
