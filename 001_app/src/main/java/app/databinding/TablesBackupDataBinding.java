/*
 * Binds one settings-table chip: its text, dot colour, selected-text colour, checked state and
 * click listener all come from the settingsTable and viewModel set on TablesBackupBinding. Those
 * setters call invalidateAll, which sets bit 0x4 and requests a rebind, and executeBindings then
 * takes and clears the flags under the lock and rewrites the chip. Nothing is observed, so changes
 * to the item show only after another setter call or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.backup.jobs.SettingsTableItem;
import app.editor.async.ActionClickListener;
import app.editor.async.SettingsActionHandler;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import io.gardelia.nchip.AnimatedChip;

public final class TablesBackupDataBinding extends TablesBackupBinding {
    public long dirtyFlags;
    public final AnimatedChip chip;
    
    public TablesBackupDataBinding(final View view) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // A single slot and no id index: slot 0 is the chip, whose binding tag is cleared before
        // the root is tagged with this binding.
        final Object[] objects = ViewDataBinding.mapBindings(null, view, 1, null, null);
        (this.chip = (AnimatedChip)objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        boolean selected = false;
        SettingsActionHandler clickHandler = null;
        final long n = dirtyFlags & 0x7L;
        if (n != 0L) {
            if (viewModel != null) {
                clickHandler = viewModel.onChipClicked;
            }
            // Bit 0x4 satisfies both masks. For example, after setSettingsTable the flags are 0x4,
            // giving n = 4 and 4 & 6 = 4, so both the checked state and the rest of the chip are
            // refreshed.
            if ((dirtyFlags & 0x6L) != 0x0L && settingsTable != null) {
                selected = settingsTable.selected;
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.chip.setChecked(selected);
        }
        if (n != 0L) {
            final AnimatedChip chip = this.chip;
            a9.c_2.J(chip, "chip");
            a9.c_2.J(settingsTable, "settingsTable");
            a9.c_2.J(clickHandler, "onChipClicked");
            chip.setText(com.bumptech.glide.d_2.o(settingsTable.table));
            chip.setDotColor(b0.m_2.getColor(chip.getContext(), settingsTable.color));
            chip.setSelectedTextColor((int)settingsTable.selectedTextColor);
            // Each bind installs a new ActionClickListener built with kind 2, the chip, the
            // current handler and the item, so a later setter replaces it with one holding the new
            // values.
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
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The adapter sets settingsTable and viewModel directly; the mapper knows no ids for them.
        return false;
    }
}
