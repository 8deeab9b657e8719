/*
 * Binds the search screen and keeps two views in step with the view model's UI state: an
 * empty-results text and the results list are each passed to fadeView. Three dirty bits drive c.
 * Bit 0x4 comes from construction or invalidateAll, 0x2 from setting a view model, and 0x1 from j
 * reporting a change on local field 0. Whenever any of these bits is set, c rereads the state from
 * the model and passes its results and noResults flags on.
 */
package app.databinding;

import android.view.View;

import app.jobs.SearchUiState;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel;

import flow.ReadOnlyState;

public final class SearchFragmentBinding extends SearchFragmentBaseBinding {

    /**
     * Slots 3 to 10 of an eleven-slot array come from this map. Slots 0 to 2 are not in it and
     * hold the root coordinator, the empty text and the results list, whose tags the constructor
     * clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrim, 3);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.search_toolbar, 5);
        sViewsWithIds.put(R.id.search_background, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.searchback_container, 8);
        sViewsWithIds.put(R.id.searchback, 9);
        sViewsWithIds.put(R.id.results_container, 10);
    }

    public SearchFragmentBinding(View root) {
        this(root, androidx.databinding.n_2.i(root, 11, sViewsWithIds));
    }
    private SearchFragmentBinding(View root, Object[] bindings) {
        super(root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.gardelia.settings.database.editor.view.widget.CustomRecyclerview) bindings[2]
            , (android.widget.SearchView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.coordinator.setTag(null);
        this.emptyText.setTag(null);
        this.searchList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts at 0x4, the bit this binding uses for a full refresh, and replaces the
                // all-ones initializer.
                mDirtyFlags = 0x4L;
        }
        l();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 (the index c passes along with the UI-state flow) with field id 0
        // sets bit 0x1 and returns true. Any other combination returns false and leaves the flags
        // unchanged.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewModel viewModel = mViewModel;
        boolean noResults = false;
        boolean results;

        // Mask 0x7 covers all three bits, so a state change, a new model or a full refresh each
        // rerun this block. For example, flags of 0x2 after setViewModel give 0x2 & 0x7 = 2, which
        // is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                SearchUiState uiStateValue = null;
                ReadOnlyState uiStateFlow;
                // A new ReadOnlyState wrapper is built on each pass. With no model the wrapper is
                // null and no state is read, so both results and noResults stay false and both
                // views get fadeView with false.
                if (viewModel != null) {
                    uiStateFlow = new ReadOnlyState(viewModel.uiState);
                }
                else {
                    uiStateFlow = null;
                }
                androidx.databinding.s_2.a(this, 0, uiStateFlow);
                if (uiStateFlow != null) {
                    uiStateValue = (SearchUiState) uiStateFlow.source.getValue();
                }
                if (uiStateValue != null) {
                    results = uiStateValue.results;
                    noResults = uiStateValue.noResults;
                }
                else {
                    results = false;
                }
        }
        else {
            results = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.subscription.StorageUtil.fadeView(this.emptyText, noResults);
            app.subscription.StorageUtil.fadeView(this.searchList, results);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (com.gardelia.settings.database.editor.BR.viewModel == variableId) {
            this.mViewModel = (SearchResultsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
