package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.backup.jobs.SettingsTableItem;

import com.gardelia.settings.database.editor.R;

import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

/**
 * Binding for one table chip. TablesBackupDataBinding reads settingsTable and viewModel on every
 * bind.
 */
public abstract class TablesBackupBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public SettingsTableItem settingsTable;
    public TablesBackupViewModel viewModel;

    static {
        defaultFlags = 0;
    }
    
    public TablesBackupBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Inflates settings_table_layout and binds it. Built directly rather than through DataBindingUtil, so it
     * needs no DataBinderMapper.
     */
    public static TablesBackupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.settings_table_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new TablesBackupDataBinding(view);
    }

    /**
     * The table the chip shows; the next bind refreshes the chip whole (text, colours, listener, checked).
     */
    public void setSettingsTable(SettingsTableItem settingsTable) {
        this.settingsTable = settingsTable;
        invalidateAll();
    }

    /**
     * The view model whose click handler the chip calls; the next bind refreshes the chip whole.
     */
    public void setViewModel(TablesBackupViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }
}
