/*
 * Concrete binding for the setting-details screen that drives the progress bar from the loading
 * flag in the view model's message flow. setVariable stores the view model and sets bit 0x2; a
 * change reported on the observed flow sets bit 0x1 in onFieldChange; the constructor and
 * invalidateAll set bit 0x4. executeBindings takes and clears those bits under the lock, registers
 * the flow again as observed field 0, reads loading from the flow's current ParsedSettingsUiState
 * and passes it with the progress bar to StorageUtil.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.jobs.ParsedSettingsUiState;
import app.subscription.StorageUtil;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;
import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

public final class SettingDetailsDataBinding extends ActivitySettingDetailsBinding {
    /**
     * Slots 0 and 1 are not listed; the constructor takes them as the root CoordinatorLayout and
     * the progress bar.
     */
    public static final SparseIntArray idIndex;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        idIndex = array;
        array.put(R.id.toolbar_container, 2);
        array.put(R.id.toolbar, 3);
        array.put(R.id.toolbar_title, 4);
        array.put(R.id.parsed_settings_list, 5);
        array.put(R.id.save_button_layout, 6);
        array.put(R.id.save_button, 7);
    }

    public SettingDetailsDataBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, idIndex));
    }
    
    private SettingDetailsDataBinding(View view, Object[] objects) {
        super(view, (CoordinatorLayout)objects[0], (CustomRecyclerview)objects[5], (ProgressBar)objects[1], (Button)objects[7], (Toolbar)objects[3]);
        this.dirtyFlags = -1L;
        final FrameLayout frameLayout = (FrameLayout)objects[6];
        final LinearLayout linearLayout = (LinearLayout)objects[2];
        final TextView textView = (TextView)objects[4];
        this.container.setTag(null);
        this.progress.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 marks everything dirty, so the first bind reads the flow even if no view
            // model has been set yet.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingDetailsViewModel viewModel = this.viewModel;
        boolean loading = false;
        final long n = dirtyFlags & 0x7L;
        if (n != 0L) {
            ParsedSettingsUiState uiState = null;
            kotlinx.coroutines.flow.StateFlow stateFlow;
            if (viewModel != null) {
                stateFlow = viewModel.messageFlow;
            }
            else {
                stateFlow = null;
            }
            // registers the flow as observed field 0
            androidx.databinding.s_2.a(this, 0, stateFlow);
            if (stateFlow != null) {
                uiState = (ParsedSettingsUiState) stateFlow.getValue();
            }
            // A missing view model, flow or state leaves loading false; for example, flags 0x4
            // with no view model set give setVisible(progress, false).
            if (uiState != null) {
                loading = uiState.loading;
            }
        }
        if (n != 0L) {
            StorageUtil.setVisible(this.progress, loading);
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
        boolean changed = false;
        // Only field 0, the message flow, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
        // Field id 0 means the whole value changed; returning true makes the library request a
        // rebind, which then reads the flow again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other variable id returns false, telling the caller this layout does not know it.
        if (com.gardelia.settings.database.editor.BR.viewModel == variableId) {
            this.viewModel = (SettingDetailsViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    public static SettingDetailsDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root without attaching
        // it; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_from_clipboard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SettingDetailsDataBinding(view);
    }
}
