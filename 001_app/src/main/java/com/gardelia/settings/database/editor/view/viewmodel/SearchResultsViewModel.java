/*
 * Backs the search results screen. uiState, also reachable as state, holds the results, the query
 * and two flags, and starts with no results and an empty query. The write and getter methods
 * delegate to the injected repository and wrapper. toggleSetting takes a swiped result off the
 * state and then deletes it through saveSetting. saveSetting2 re-inserts a setting and, once that
 * job completes, starts SearchQueryJob again so the list picks up the change.
 */
package com.gardelia.settings.database.editor.view.viewmodel;

import androidx.lifecycle.ViewModel;

import checks.Intrinsics;

import collections.EmptyList;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import app.settings.AnalyticsLogger;

import kotlinx.coroutines.Job;

import app.settings.edit.DataManagerHolder;

import kotlinx.coroutines.flow.StateFlow;
import flows.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Map;

import app.jobs.ParameterEventLogger;
import app.jobs.SearchDebounceTimer;
import app.jobs.SearchQueryJob;
import app.jobs.SearchUiState;
import app.jobs.SettingsRepository;
import app.jobs.SettingsRepositoryImpl;
import app.jobs.SettingsRepositoryWrapper;
import app.jobs.SettingsRepositoryWrapperImpl;

public final class SearchResultsViewModel extends ViewModel implements SettingsRepository, SettingsRepositoryWrapper {
   /**
    * Holds the SearchQueryJob started after the latest re-insert.
    */
   public Job searchJob;
   public final DataManagerHolder searchableRepos;
   public final AnalyticsLogger appAnalytics;
   public final SettingsRepository settingsRepository;
   public final SettingsRepositoryWrapper settingsWrapper;
   public final MutableStateFlow uiState;
   public String query;
   public final SearchDebounceTimer debounceTimer;
   /** The state the search job sets: the same object as uiState, which the screen binds. */
   public final MutableStateFlow<SearchUiState> state;

   @Override
   public final Job saveSetting(Setting setting, Tables table) {
      Intrinsics.checkNotNullParameter(setting, "setting");
      Intrinsics.checkNotNullParameter(table, "table");
      return this.settingsWrapper.saveSetting(setting, table);
   }

   @Override
   public final Job saveSetting2(Setting setting, Tables table) {
      Intrinsics.checkNotNullParameter(setting, "setting");
      Intrinsics.checkNotNullParameter(table, "table");
      Job insert = this.settingsRepository.saveSetting2(setting, table);
      // The undo of a swipe: once the setting is back in its table, the query runs again, so its row is listed again.
      insert.invokeOnCompletion(cause -> { this.searchJob = com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(this), mc.q_2.a, 0, new SearchQueryJob(this, null), 2); return kotlin.Unit.INSTANCE; });
      return insert;
   }

   @Override
   public final Job saveParameters(Map map) {
      return this.settingsRepository.saveParameters(map);
   }

   @Override
   public final StateFlow getStateFlow2() {
      return this.settingsRepository.getStateFlow2();
   }

   @Override
   public final ParameterEventLogger getLogger() {
      return this.settingsWrapper.getLogger();
   }

   @Override
   public final StateFlow getStateFlow() {
      return this.settingsWrapper.getStateFlow();
   }

   public SearchResultsViewModel(DataManagerHolder searchableRepos, AnalyticsLogger appAnalytics, SettingsRepositoryImpl settingsRepository, SettingsRepositoryWrapperImpl settingsWrapper) {
      super();
      Intrinsics.checkNotNullParameter(searchableRepos, "searchableRepos");
      Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
      this.searchableRepos = searchableRepos;
      this.appAnalytics = appAnalytics;
      this.settingsRepository = settingsRepository;
      this.settingsWrapper = settingsWrapper;
      this.uiState = FlowFactory.newStateFlow(new SearchUiState(EmptyList.INSTANCE, "", false, false));
      this.query = "";
      this.debounceTimer = new SearchDebounceTimer(this);
      this.state = this.uiState;
   }

   /**
    * Deletes a result's setting from its own table (the swipe on a result) and takes it off the list; the delete's
    * result comes through getStateFlow.
    */
   public final Job toggleSetting(Setting setting, Tables table) {
      SearchUiState current = this.state.getValue();
      // The current list is copied, so the previous SearchUiState's list is left unchanged.
      java.util.List<Object> results = new java.util.ArrayList<Object>(current.searchResults);
      // Removes the first element equal to a SearchResult built from the setting, its table and
      // the current query; if no element is equal, the list stays as it is and the delete below
      // still runs.
      results.remove(new com.gardelia.settings.database.editor.data.model.SearchResult(setting, table, current.query));
      // The query and noResults carry over; the last flag is whether any result remains, so
      // removing the only result sets it false.
      this.state.setValue(new SearchUiState(results, current.query, current.noResults, !results.isEmpty()));
      return saveSetting(setting, table);
   }
}
