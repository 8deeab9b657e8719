package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.backup.jobs.SettingsTableItem;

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
}
