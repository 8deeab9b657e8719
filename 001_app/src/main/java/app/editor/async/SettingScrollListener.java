/*
 * Used once per scroll: the first idle state clears the RecyclerView's scroll listener through
 * setOnScrollListener(null) and then sends a payload change for one item; other states are
 * ignored.
 */
package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.SettingsFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainBindingBase;
import app.ui.touch.ScrollListener;

import kotlin.jvm.internal.Intrinsics;

// Refreshes the item at the saved position once scrolling stops
public final class SettingScrollListener extends ScrollListener {
    public final SettingsFragment fragment;
    public final int position;

    public SettingScrollListener(SettingsFragment settingsFragment, int i) {
        this.fragment = settingsFragment;
        // Save our data for later
        this.position = i;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Has our scrolling ended?
        if (newState == 0) {
            SettingsFragment settingsFragment = this.fragment;
            MainBindingBase binding = settingsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Cleared before notifying, so when this listener was installed with
            // setOnScrollListener, a later idle state does not repeat the refresh.
            binding.recyclerView.setOnScrollListener(null);

            // Notify the item at the saved position with a payload
            RecyclerView.Adapter settingAdapter = settingsFragment.settingAdapter;
            if (settingAdapter != null) {
                // A range of one item at position with payload 0, so a position of 4 notifies only
                // item 4 and lets the adapter do a partial bind.
                settingAdapter.notifyItemRangeChanged(this.position, 1, 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                throw null;
            }
        }
    }
}
