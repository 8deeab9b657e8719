/*
 * Feeds settings table entries into a recycler list. Each created row inflates a table layout and
 * gets the shared view model once. Each bind puts the entry at that position into the row's
 * binding. Rows are compared with SettingsTableDiffCallback, which is passed to the base adapter.
 */
package app.backup.jobs;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TablesBackupBinding;
import app.databinding.TablesBackupDataBinding;
import app.ui.touch.BaseContentAdapter;
import app.ui.touch.ItemViewHolder;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;
import runtime.Intrinsics;

/**
 * Adapter for the settings tables grid in backup fragment
 */
public final class SettingsTableAdapter extends BaseContentAdapter {
    public final TablesBackupViewModel viewModel;

    public SettingsTableAdapter(TablesBackupViewModel viewModel) {
        super(SettingsTableDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        SettingsTableViewHolder settingsTableViewHolder = (SettingsTableViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ((TablesBackupDataBinding) settingsTableViewHolder.binding).setSettingsTable((SettingsTableItem) item);
        // Pending bindings are applied now rather than on the next frame, so the row shows the new
        // table before it is drawn.
        settingsTableViewHolder.binding.executePendingBindings();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false leaves the row unattached; the list adds it to the parent itself.
        TablesBackupBinding binding = TablesBackupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ((TablesBackupDataBinding) binding).setViewModel(this.viewModel);
        return new SettingsTableViewHolder(binding);
    }
}
