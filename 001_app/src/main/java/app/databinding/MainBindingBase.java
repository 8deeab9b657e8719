/*
 * Holds the settings screen's views and its MainViewModel for MainBinding. It also offers an
 * inflate that goes through DataBindingUtil, so the app's binder mapper picks the concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;
import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

public abstract class MainBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    /**
     * Set through setVariable; MainBinding reads it in executeBindings.
     */
    public MainViewModel viewModel;
    public final CustomRecyclerview recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;

    public MainBindingBase(View root, CustomRecyclerview recyclerView, CoordinatorLayout coordinatorLayout, ProgressBar progressBar) {

        // one observed field: the view model's loading state
        super((Object) null, root, 1);

        this.recyclerView = recyclerView;
        // The same list as recyclerView; this final field is assigned here even though it is
        // declared below.
        this.databaseRecyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;

    }

    /** The list (recyclerView), under its layout id's name (database_recycler_view). */
    public final CustomRecyclerview databaseRecyclerView;

    /** Inflates fragment_settings and binds it through the app's binding mapper. */
    public static MainBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred as MainBindingBase, so if the mapper gives back any
        // other binding for fragment_settings, the cast fails.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.gardelia.settings.database.editor.R.layout.fragment_settings, parent, attachToParent);
    }
}
