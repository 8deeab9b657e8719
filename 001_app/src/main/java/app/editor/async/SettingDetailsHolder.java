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
}
