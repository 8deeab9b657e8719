package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

/**
 * Holds only the activity reference and has no behaviour of its own.
 */
public final class SettingDetailsHolder {
    public final SettingDetailsActivity activity;

    public SettingDetailsHolder(SettingDetailsActivity settingDetailsActivity) {
        // Save our data for later
        this.activity = settingDetailsActivity;
    }

    /**
     * The sheet reports each new top of its content to its holders. This one has nothing to do with it:
     * finishing the activity once the sheet is dragged away is BottomSheet.finishTransitions's.
     */
    public final void topLevelOffsetChanged(int top) {
    }
}
