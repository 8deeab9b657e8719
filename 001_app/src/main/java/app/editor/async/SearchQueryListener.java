/*
 * Feeds text changes from the SearchView into SearchResultsViewModel: a changed query replaces the
 * cached query, cancels the running search job and starts a new SearchQueryJob, and every change
 * restarts the view model's debounce timer.
 */
package app.editor.async;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.widget.SearchView;

import app.jobs.SearchQueryJob;

import com.gardelia.settings.database.editor.view.ui.SearchActivity;
import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        // Get our view model
        int i = SearchActivity.DEFAULT_CODE;
        SearchResultsViewModel viewModel = this.activity.getViewModel();

        // Did they modify the search term
        String trimmedQuery = fc.i_2.Z1(query).toString();
        // The comparison uses the result of fc.i_2.Z1, so a change that leaves that result equal
        // to the cached query starts no new job.
        if (!Intrinsics.areEqual(viewModel.query, trimmedQuery)) {
            // 1 Update the cached query
            viewModel.query = trimmedQuery;

            // 2 Cancel any query actions
            Job job = viewModel.searchJob;
            if (job != null) {
                // Cancelling before the field is overwritten keeps the old job from running on
                // without a reference.
                job.cancel((CancellationException) null);
            }

            // 3 Execute the next operation
            if (viewModel.query.length() == 0) {
                viewModel.query = "";
            }

            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            viewModel.searchJob = com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), mc.q_2.a, 0, new SearchQueryJob(viewModel, null), 2);
        }

        // 4 Restart the countdown timer
        viewModel.debounceTimer.cancel();
        viewModel.debounceTimer.start();

        // true marks the change as handled; onQueryTextSubmit returns false and leaves submit to
        // the SearchView's default handling.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
