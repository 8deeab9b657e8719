/*
 * Holds direct references to the main screen's views (title, bottom app bar, floating action
 * button, logo, coordinator container and toolbar), which the constructor receives once and never
 * reassigns. The static inflate builds activity_main with no parent and returns a
 * MainActivityBinding wrapped around the new root, so callers get an instance through it rather
 * than constructing this abstract type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends androidx.databinding.n_2 {
    public static final int defaultFlags;
    public final TextView title;
    public final BottomAppBar bottomBar;
    public final FloatingActionButton fab;
    public final ImageView logo;
    public final CoordinatorLayout container;
    public final Toolbar toolbar;

    static {
        defaultFlags = 0;
    }
    
    public ActivityMainBinding(View view, TextView title, BottomAppBar bottomBar, FloatingActionButton fab, ImageView logo, CoordinatorLayout container, Toolbar toolbar) {
        super(null, view, 0);
        this.title = title;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.logo = logo;
        this.container = container;
        this.toolbar = toolbar;
        // mainContainer and container always refer to the same coordinator layout, so either name
        // reaches one view.
        this.mainContainer = container;
    }

    /** The coordinator layout (container), under the name the main screen's bulletins read it by. */
    public final CoordinatorLayout mainContainer;

    /** Inflates activity_main, unattached, and binds it. */
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return new MainActivityBinding(inflater.inflate(com.gardelia.settings.database.editor.R.layout.activity_main, null, false));
    }
}
