/*
 * Countdown of 4000 ms with 1000 ms ticks. When it finishes, it queries the search-queries/
 * database reference for entries whose query child equals the view model's current query, and
 * hands the result to a SearchQueryCallback built with that query.
 */
package app.jobs;

import android.os.CountDownTimer;

import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel;

import common.Intrinsics;

import search.SearchQueryCallback;

import app.settings.AnalyticsLogger;

public final class SearchDebounceTimer extends CountDownTimer {
    public final SearchResultsViewModel viewModel;

    public SearchDebounceTimer(SearchResultsViewModel searchResultsViewModel) {
        super(4000L, 1000L);
        this.viewModel = searchResultsViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SearchResultsViewModel searchResultsViewModel = this.viewModel;
        AnalyticsLogger analyticsLogger = searchResultsViewModel.appAnalytics;
        // The query is read when the timer finishes, not when it starts, so it is whatever the
        // view model holds at that moment.
        String query = searchResultsViewModel.query;
        analyticsLogger.getClass();
        Intrinsics.checkNotNullParameter(query, "query");
        analyticsLogger.database.getReference("search-queries/").orderByChild("query").equalTo(query).addListenerForSingleValueEvent(new SearchQueryCallback(query));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
