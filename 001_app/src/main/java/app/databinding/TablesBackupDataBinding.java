package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.backup.jobs.SettingsTableItem;
import app.editor.async.ActionClickListener;
import app.editor.async.SettingsActionHandler;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import io.gardelia.nchip.AnimatedChip;

/**
 * Binds a single chip, which is the root view of the layout.
 */
public final class TablesBackupDataBinding extends TablesBackupBinding {
    public long dirtyFlags;
    public final AnimatedChip chip;
    
    public TablesBackupDataBinding(final View view) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // There is no id table, so the array holds only the root, in slot 0.
        final Object[] objects = ViewDataBinding.mapBindings(null, view, 1, null, null);
        (this.chip = (AnimatedChip)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 falls inside both the 0x7 and 0x6 masks, so the first bind sets the checked state
            // as well as text, colour and listener.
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
        final TablesBackupViewModel viewModel = this.viewModel;
        final SettingsTableItem settingsTable = this.settingsTable;
        // Stays false when the table item is null.
        boolean selected = false;
        SettingsActionHandler clickHandler = null;
        // Any of the three low bits refreshes text, colours and listener, but only bits 2 and 4
        // refresh the checked state.
        final long n = dirtyFlags & 0x7L;
        if (n != 0L) {
            if (viewModel != null) {
                clickHandler = viewModel.onChipClicked;
            }
            if ((dirtyFlags & 0x6L) != 0x0L && settingsTable != null) {
                selected = settingsTable.checked;
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.chip.setChecked(selected);
        }
        if (n != 0L) {
            final AnimatedChip chip = this.chip;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chip, "chip");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsTable, "settingsTable");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "onChipClicked");
            chip.setText(String.valueOf(settingsTable.table));
            // settingsTable.color is resolved as a colour against the chip's context.
            chip.setDotColor(androidx.core.content.ContextCompat.getColor(chip.getContext(), settingsTable.color));
            chip.setSelectedTextColor((int)settingsTable.selectedTextColor);
            // A new listener is set on every pass, capturing the current handler and table item.
            chip.setOnClickListener(new ActionClickListener(2, chip, clickHandler, settingsTable));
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
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (com.gardelia.settings.database.editor.BR.settingsTable == variableId) {
            this.settingsTable = (SettingsTableItem) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.settingsTable);
            requestRebind();
            return true;
        }
        if (com.gardelia.settings.database.editor.BR.viewModel == variableId) {
            this.viewModel = (TablesBackupViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
