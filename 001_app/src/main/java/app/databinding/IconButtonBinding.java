/*
 * Binds a layout made of several root views. The views found under all the roots fill a three-slot
 * array, which feeds the inherited button, image and text fields, and each root is then tagged
 * with this binding. The dirty bits are only set and cleared here, and no view is written when c
 * runs, so a rebind changes nothing on screen.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.R;

public final class IconButtonBinding extends ItemActionBinding {

    /** The action button: the base binding's actionButton, under the name this class uses. */
    public final android.widget.Button action;

    public IconButtonBinding(View[] roots) {
        // The arguments of this(...) are evaluated first, so mapBindings has filled the array
        // before the private constructor reads any slot.
        this(roots, mapBindings(roots));
    }
    private IconButtonBinding(View[] roots, Object[] bindings) {
        super(roots[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.action = this.actionButton;
        // Tags are cleared on the three bound views after the base constructor has stored them.
        // Every root then points back to this binding through R.id.dataBinding.
        this.action.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        synchronized(this) {
                // Field initializers run before this body, so this replaces the all-ones value
                // with the single bit 0x1 for the first pass.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    // Collects the bound views of every root into one array.
    private static Object[] mapBindings(View[] roots) {
        // Slot order is fixed by the casts above: 0 holds the image, 1 the text and 2 the button.
        Object[] bindings = new Object[3];
        for (int i = 0; i < roots.length; i++) {
            androidx.databinding.n_2.h(roots[i], bindings, null, true);
        }
        return bindings;
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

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
