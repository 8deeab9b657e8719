/*
 * Declares the search screen's eight views and its SearchResultsViewModel slot for
 * SearchFragmentBinding, which finds the views. setViewModel goes through setVariable, where the
 * subclass stores the model in mViewModel, sets a dirty bit and requests a rebind. getViewModel
 * returns the stored field.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel;

public abstract class SearchFragmentBaseBinding extends androidx.databinding.n_2 {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.TextView emptyText;
    public final android.view.View scrim;
    public final android.view.View searchBackground;
    public final com.gardelia.settings.database.editor.view.widget.CustomRecyclerview searchList;
    public final android.widget.SearchView searchView;
    public final android.widget.ImageButton searchBack;
    public final android.view.View statusBar;
    /**
     * Written by the subclass's setVariable and null until a model is set. c treats a null model
     * as no results and no empty state.
     */
    public SearchResultsViewModel mViewModel;

    public SearchFragmentBaseBinding(View _root
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.TextView emptyText
        , android.view.View scrim
        , android.view.View searchBackground
        , com.gardelia.settings.database.editor.view.widget.CustomRecyclerview searchList
        , android.widget.SearchView searchView
        , android.widget.ImageButton searchBack
        , android.view.View statusBar
        ) {
        super(null, _root, 1);
        this.coordinator = coordinator;
        this.emptyText = emptyText;
        this.scrim = scrim;
        this.searchBackground = searchBackground;
        this.searchList = searchList;
        this.searchView = searchView;
        this.searchBack = searchBack;
        this.statusBar = statusBar;
    }

    /** Binds the screen to the view model (BR.viewModel), as SearchActivity's binding.viewModel does. */
    public void setViewModel(SearchResultsViewModel viewModel) {
        // In SearchFragmentBinding this stores the model, sets dirty bit 0x2 and requests a
        // rebind, so the two faded views are updated on the next c pass. The boolean that
        // setVariable returns is dropped here.
        setVariable(com.gardelia.settings.database.editor.BR.viewModel, viewModel);
    }

    public SearchResultsViewModel getViewModel() {
        return mViewModel;
    }
}
