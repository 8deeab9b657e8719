/*
 * Immutable search screen state with the result list, the query text and two result flags. The
 * list and the query must be non-null, and the flags are stored as given.
 */
package app.jobs;

import common.Intrinsics;

import java.util.List;

import support.SurfaceColors;

public final class SearchUiState {
    public final boolean noResults;
    public final String query;
    public final boolean results;
    public final List searchResults;

    /**
     * The constructor does not tie noResults to results or to the list size, so callers must keep
     * the flags consistent themselves.
     */
    public SearchUiState(List searchResults, String query, boolean noResults, boolean results) {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        Intrinsics.checkNotNullParameter(query, "query");
        this.searchResults = searchResults;
        this.query = query;
        this.noResults = noResults;
        this.results = results;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        return Intrinsics.areEqual(this.searchResults, searchUiState.searchResults) && Intrinsics.areEqual(this.query, searchUiState.query) && this.noResults == searchUiState.noResults && this.results == searchUiState.results;
    }

    public final int hashCode() {
        // The seed is the list hash times 31, which SurfaceColors.combineHash then merges with the
        // query using 31.
        int combineHash = SurfaceColors.combineHash(this.query, this.searchResults.hashCode() * 31, 31);
        int noResultsHash = this.noResults ? 1 : 0;
        // With a combined value c, noResults true and results false give (c + 1) * 31 + 0; each
        // flag adds 1 or 0.
        int hash = (combineHash + noResultsHash) * 31;
        int resultsHash = this.results ? 1 : 0;
        return hash + resultsHash;
    }

    public final String toString() {
        return "UiSate(searchResults=" + this.searchResults + ", query=" + this.query + ", noResults=" + this.noResults + ", results=" + this.results + ")";
    }
}
