/*
 * Base binding for the setting-details screen. It keeps the container, progress bar, settings
 * list, save button and toolbar that SettingDetailsDataBinding passes in, plus a settable view
 * model that the subclass reads when it binds. The save-button bar is not kept as a field;
 * getBackground looks it up under the root each time it is called.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;
import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

public abstract class ActivitySettingDetailsBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public final CoordinatorLayout container;
    public final ProgressBar progress;
    public final CustomRecyclerview settingsList;
    public final Button saveButton;
    public final Toolbar toolbar;
    public SettingDetailsViewModel viewModel;

    static {
        defaultFlags = 0;
    }


    public ActivitySettingDetailsBinding(View view, CoordinatorLayout container, CustomRecyclerview settingsList, ProgressBar progress, Button saveButton, Toolbar toolbar) {
        // Reserves one observed-field slot, which the subclass uses for the view model's message
        // flow.
        super(null, view, 1);
        this.container = container;
        this.settingsList = settingsList;
        this.progress = progress;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    /** FromClipboardFragment's background: the bar behind the save button (save_button_layout). */
    public View getBackground() {
        return getRoot().findViewById(R.id.save_button_layout);
    }
}
