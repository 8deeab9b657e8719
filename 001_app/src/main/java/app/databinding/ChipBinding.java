/*
 * Shows a SettingAction's name on a Chip. Unlike the other bindings here, it receives the chip
 * already built and calls no mapBindings. setVariable with BR.chipItem stores the item, sets bit
 * 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings reads the name when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import com.bumptech.glide.c_2;
import com.google.android.material.chip.Chip;

public final class ChipBinding extends ChipBindingBase {

    /**
     * Starts at 0, so no bind is pending until setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ChipBinding(final View view, Chip chipView) {

        super(view, chipView);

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

        app.settings.ui.SettingAction chipItem = null;

        java.lang.String chipItemName = null;

        synchronized (this) {

            // Read and cleared together under the lock, so a change made during binding marks a
            // new pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        chipItem = this.chipItem;

        dirtyFlagsHaveObject = (dirtyFlags & 0x3L);

        if (dirtyFlagsHaveObject != 0) {

            if (chipItem != null) {

                // A null item leaves chipItemName null, and that null is still passed on below.
                chipItemName = chipItem.name;

            }

        }

        if (dirtyFlagsHaveObject != 0) {

            c_2.k0(this.chipView, chipItemName);

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (com.gardelia.settings.database.editor.BR.chipItem == variableId) {
            // Throws ClassCastException if the variable isn't a SettingAction.
            this.chipItem = (app.settings.ui.SettingAction) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.chipItem);
            requestRebind();
            return true;
        }
        return false;
    }

    /** Public here: ContentAdapter asks for the rebind after it sets the chip item. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
