/*
 * Binds the bottom sheet layout: the constructor maps its views by binding slot, and
 * executeBindings pushes visibility, enabled state and a click listener onto them. Changes come in
 * through onFieldChange, which turns each observed field id into a bit of dirtyFlags.
 * executeBindings takes and clears those bits under the object lock and runs only the blocks whose
 * mask overlaps them. Bit 0x20 stands for a full rebind and is set by the constructor and by
 * invalidateAll, so the first pass runs every block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.subscription.StorageUtil;
import app.editor.async.ClickHandler;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.BottomSheet;

public final class BottomSheetBinding extends SettingDetailsBaseBinding2 implements ClickHandler {

    /**
     * Maps views that carry no binding expression to slots 12 to 24 of the 25-slot array that
     * mapBindings fills; slots 0 to 11 hold the tagged views the constructor reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for observed fields 0, 1 and 2, and 0x20 for a full
     * rebind. The 0x40 and 0x80 bits appear only in the local copy inside executeBindings. Read
     * and written under the object lock.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView message;
    /** The name this binding gives slot 9; the base's paramContainer holds slot 8 (its action). */
    public final LinearLayout paramContainer;
    /**
     * Created once in the constructor with this binding as its handler, so each full rebind
     * attaches the same instance to primaryMessage.
     */
    public final com.google.android.material.datepicker.w_2 clickListener;

    static {
        VIEW_IDS.put(R.id.details_container, 12);
        VIEW_IDS.put(R.id.top_sheet, 13);
        VIEW_IDS.put(R.id.icon_dismiss, 14);
        VIEW_IDS.put(R.id.avd_key, 15);
        VIEW_IDS.put(R.id.key_layout, 16);
        VIEW_IDS.put(R.id.setting_key, 17);
        VIEW_IDS.put(R.id.avd_value, 18);
        VIEW_IDS.put(R.id.setting_value_layout, 19);
        VIEW_IDS.put(R.id.param_description_container, 20);
        VIEW_IDS.put(R.id.ie, 21);
        VIEW_IDS.put(R.id.parameter_description, 22);
        VIEW_IDS.put(R.id.help, 23);
        VIEW_IDS.put(R.id.provider_help, 24);
    }

    public BottomSheetBinding(View view) {
        // mapBindings walks the inflated tree once and returns the 25 slots that the private
        // constructor casts.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, VIEW_IDS));
    }

    // Views of the layout, looked up once by their binding index.
    private BottomSheetBinding(View view, Object[] bindings) {
        super(view, (BottomSheet) bindings[0], (Button) bindings[7], (MaterialTextView) bindings[11],
                (LinearLayout) bindings[9], (MaterialButton) bindings[1], (FrameLayout) bindings[2],
                (ConstraintLayout) bindings[4], (MaterialTextView) bindings[3],
                (AppCompatAutoCompleteTextView) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[6]);
        this.paramContainer = (LinearLayout) bindings[9];
        // mapBindings found these views by the marker tags the layout gave them; clearing the tags
        // leaves each view's plain tag free once it is mapped.
        this.bottomSheet.setTag(null);
        this.primaryMessage.setTag(null);
        this.message = (MaterialTextView) bindings[10];
        this.message.setTag(null);
        this.paramDescription.setTag(null);
        this.paramContainer.setTag(null);
        this.btConfirm.setTag(null);
        this.detailsContainer.setTag(null);
        this.inputLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.input.setTag(null);
        this.action.setTag(null);
        this.helpContainer.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        synchronized (this) {
            // 0x20 overlaps every mask in executeBindings, so the rebind requested next runs every
            // block, including the click-listener one.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i2) {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean detailsVisible_ = false;
        boolean inputErrorVisible_ = false;
        boolean inputTextVisible_ = false;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that lands while the views are being
            // updated then sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask combines its fields' bits with 0x10 and 0x20: 0x31 is field 0, 0x32 is field
        // 1, and 0x36 is fields 1 and 2. Example: after onChangeInputText alone the flags are 0x1,
        // so only the 0x31 blocks run. After onChangeInputError (0x2), both the 0x32 and the 0x36
        // blocks run.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.s_2.a(this, 0, null);
                inputTextVisible_ = true;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.s_2.a(this, 1, null);
                inputErrorVisible_ = true;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                androidx.databinding.s_2.a(this, 2, null);
                // safeUnbox maps a null Boolean to false, so detailsVisible_ ends up false here
                // and the 0x40 branch below is taken.
                detailsVisible_ = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x36L) != 0) {
                    if (detailsVisible_) {
                        dirtyFlags = dirtyFlags | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.s_2.a(this, 1, null);
        }
        if ((dirtyFlags & 0x36L) == 0) {
            detailsVisible_ = false;
        }
        // The listener is attached only on a full rebind (0x20); field changes leave it in place.
        if ((32 & dirtyFlags) != 0) {
            this.primaryMessage.setOnClickListener(this.clickListener);
        }
        // Views are touched only under the mask of the block that computed their value; otherwise
        // the default locals would overwrite what an earlier pass set.
        if ((dirtyFlags & 0x31L) != 0L) {
            StorageUtil.setVisible(this.message, false);
            StorageUtil.setVisible(this.paramDescription, false);
            StorageUtil.setVisible(this.paramContainer, false);
            StorageUtil.setVisible(this.btConfirm, inputTextVisible_);
            StorageUtil.disableSoftInput(this.input, false);
            StorageUtil.setVisible(this.action, false);
            StorageUtil.setVisible(this.helpContainer, false);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // On the first pass both blocks run, so btConfirm ends up visible (inputTextVisible_
            // true) but disabled (detailsVisible_ false).
            this.btConfirm.setEnabled(detailsVisible_);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            StorageUtil.setVisible(this.detailsContainer, false);
            StorageUtil.setVisible(this.inputLayout, inputErrorVisible_);
            com.bumptech.glide.c_2.k0(this.subtitleView, null);
            com.bumptech.glide.c_2.k0(this.input, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a change has been recorded but not yet pushed to the views.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id an observable was registered under. Ids 0 and 1 go to
        // their handlers, 2 sets bit 0x4 inline, and any other id is ignored. Returning true tells
        // ViewDataBinding that a rebind is needed.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                // fieldId 0 means the whole value changed; other ids are property changes this
                // binding does not react to.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeInputError(fieldId);
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeInputText(fieldId);
    }

    /**
     * Marks field 0 dirty (0x1), which reruns only the 0x31 blocks.
     */
    public final boolean onChangeInputText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Marks field 1 dirty (0x2), which reruns the 0x32 and 0x36 blocks.
     */
    public final boolean onChangeInputError(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20; since that bit overlaps every mask, no
                // pending change is lost.
                this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }
}
