package com.gardelia.settings.database.editor.view.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import app.jobs.NegatedFlagJob;
import app.jobs.RefreshAllJob;
import app.jobs.SettingsUiModel;
import app.settings.editor.LoadedData;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.backup.BackupRepository;

import kotlinx.coroutines.channels.Channel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;
import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import app.settings.AnalyticsLogger;
import app.settings.RemoteConfigHolder;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import kotlinx.coroutines.Job;

import dispatch.Dispatchers;

import app.settings.edit.EditMode;

import app.settings.flow.DelegatingFlow;

import kotlinx.coroutines.flow.StateFlow;
import flows.FlowFactory;
import kotlinx.coroutines.flow.Flow;
import flows.SharingPolicies;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Map;

import app.jobs.LoadDataJob;
import app.jobs.MainRefreshJob;
import app.jobs.ParameterEventLogger;
import app.jobs.SetEditModeJob;
import app.jobs.SettingsRepository;
import app.jobs.SettingsRepositoryImpl;
import app.jobs.SettingsRepositoryWrapper;
import app.jobs.SettingsRepositoryWrapperImpl;

import app.settings.editor.SettingsViewModel;

import androidx.datastore.core.DataStore;
import app.settings.AppUtils;
import app.settings.SettingsAccessState;
import com.topjohnwu.superuser.Shell;
import helpers.Providers;
import tasks.ModeTask;

/**
 * Screen-level state that also forwards the settings repository calls, so views can make them on
 * the view model directly.
 */
public final class MainViewModel extends AndroidViewModel implements SettingsRepository, SettingsRepositoryWrapper {
   public final SettingsViewModel dataManager;
   public final app.settings.editor.SettingsRepository preferencesManager;
   public final AnalyticsLogger appAnalytics;
   public final RemoteConfigHolder configs;
   public final ParametersDatabase parametersDatabase;
   public final BackupRepository backupRepository;
   public final SettingsRepository settingsRepository;
   public final SettingsRepositoryWrapper settingsWrapper;
   public final DataStore settingsStore;
   public final MutableStateFlow selectedTable;
   public final MutableLiveData readyState;
   public final MutableStateFlow busyState;
   public final MutableStateFlow busy;
   public final MutableStateFlow loadingState;
   public final MutableStateFlow loading;
   public final Channel eventChannel;
   public final Flow eventFlow;
   /** The walkthrough flag (first_time): true until the walkthrough has been shown. */
   public final Flow<Boolean> walkthroughShown;
   /**
    * Whether the session count is above Remote Config's session_loyalty_number, the rule of
    * DelegatingFlow tag 2 (ViewStateCollector tag 4). Built once and kept hot, so its value is the
    * stored count's, not the initial FALSE.
    */
   public final StateFlow loyalSession;
   /** The list's progress bar (fragment_settings binds it); LoadDataJob sets it around a fetch. */
   public final MutableLiveData isLoading;
   /** The selected table, which the FAB and the swipe callback read (selectedTable). */
   public final MutableStateFlow<Tables> tableState;
   public final MutableStateFlow events;
   public final MutableStateFlow<Tables> swipeAction;
   /** The permission bulletins: the provider lacks the write-secure permission; the provider is out of date. */
   public final MutableStateFlow settings;
   public final MutableStateFlow notifications;
   /** Messages the list shows as toasts. */
   public final Channel messageChannel;
   public final Flow<String> messages;

   /** The history database (ParametersHistory) under the name the main screen reads it by. */
   public final ParametersDatabase getDatabase() {
      return this.parametersDatabase;
   }

   /** The remote config holder under the name the loyalty rule reads it by. */
   public final RemoteConfigHolder getConfigRepository() {
      return this.configs;
   }

   /** A new session (MainActivity's first creation): adds one to the session count (MainRefreshJob). */
   public final void refresh() {
      // Off the main thread: a preferences edit runs its change on the caller's dispatcher.
      d_2.x(d_2.q(this), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, continuation) -> new MainRefreshJob(this).run((CoroutineScope) scope, (Continuation) continuation), 2);
   }

   /**
    * The rows of one table as the list shows them: the table's settings of each loaded snapshot,
    * and a setting just added to this table as the event that scrolls the list to it.
    */
   public final LiveData<SettingsUiModel> getFilteredSettings(Tables table) {
      Intrinsics.checkNotNullParameter(table, "table");
      return Transformations.map(this.dataManager.getResultLiveData(), data -> {
         List rows = (List) ((LoadedData) data).lists.get(table);
         Object event = ((LoadedData) data).event.content;
         boolean added = event instanceof app.settings.editor.NewSettingEvent && ((app.settings.editor.NewSettingEvent) event).table == table;
         return new SettingsUiModel(added ? new model.Event.Scroll(((app.settings.editor.NewSettingEvent) event).setting) : Unit.INSTANCE, rows == null ? CollectionsKt.emptyList() : rows);
      });
   }

   /** A swiped row: deletes the setting from the table (the wrapper's saveSetting launches DeleteSettingJob). */
   public final Job applySwipeAction(Setting setting, Tables table) {
      return saveSetting(setting, table);
   }

   /** Whether the feedback dialog may be asked for: false once it has been shown (NegatedFlagJob). */
   public final Object negatedFlag(Continuation<? super Boolean> continuation) {
      return new NegatedFlagJob(this).invoke(continuation);
   }

   public final Object shouldAskFeedback(Continuation<? super Boolean> continuation) {
      return negatedFlag(continuation);
   }

   /** A loyal session (more sessions than session_loyalty_number). */
   public final boolean canAskFeedback() {
      return readBooleanPreference();
   }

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
      return this.settingsRepository.saveSetting2(setting, table);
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

   /**
    * Returns at once and SetEditModeJob applies the mode later, so state read right after this
    * call may still show the old mode.
    */
   public final void setMode(EditMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      d_2.x(d_2.q(this), null, 0, new SetEditModeJob(this, mode, null), 3);
   }

   public final boolean readBooleanPreference() {
      return (Boolean) this.loyalSession.getValue();
   }

   /**
    * settingsRepository and settingsWrapper are not null-checked here. Every forwarding method
    * dereferences them, so both must be non-null.
    */
   public MainViewModel(Application application, SettingsViewModel dataManager, app.settings.editor.SettingsRepository preferencesManger, AnalyticsLogger appAnalytics, RemoteConfigHolder configs, ParametersDatabase parametersDatabase, BackupRepository backupRepository, SettingsRepositoryImpl settingsRepository, SettingsRepositoryWrapperImpl settingsWrapper) {
      super(application);
      Intrinsics.checkNotNullParameter(dataManager, "dataManager");
      Intrinsics.checkNotNullParameter(preferencesManger, "preferencesManger");
      Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
      Intrinsics.checkNotNullParameter(configs, "configs");
      Intrinsics.checkNotNullParameter(parametersDatabase, "parametersDatabase");
      Intrinsics.checkNotNullParameter(backupRepository, "backupRepository");
      this.dataManager = dataManager;
      this.preferencesManager = preferencesManger;
      this.appAnalytics = appAnalytics;
      this.configs = configs;
      this.parametersDatabase = parametersDatabase;
      this.backupRepository = backupRepository;
      this.settingsRepository = settingsRepository;
      this.settingsWrapper = settingsWrapper;
      this.settingsStore = preferencesManger.dataStore;
      // SYSTEM is the selected table until another one is chosen.
      this.selectedTable = FlowFactory.newStateFlow(Tables.SYSTEM);
      // Starts TRUE, unlike busy and loading, which start FALSE.
      this.readyState = new MutableLiveData(Boolean.TRUE);
      CoroutineScope scope = d_2.q(this);
      // Launched on the main dispatcher.
      d_2.x(scope, Dispatchers.main, 0, new LoadDataJob(this, null), 2);
      Boolean initial = Boolean.FALSE;
      this.busyState = FlowFactory.newStateFlow(initial);
      // busy and loading are the same objects as their State fields, exposed under a second name.
      this.busy = this.busyState;
      this.loadingState = FlowFactory.newStateFlow(initial);
      this.loading = this.loadingState;
      // Events are read through eventFlow, which is built from this channel.
      this.eventChannel = Coroutines.channel(0, null, 7);
      this.eventFlow = Coroutines.receiveAsFlow(this.eventChannel);
      this.walkthroughShown = (Flow<Boolean>) (Flow) preferencesManger.settingsFlow;
      this.isLoading = new MutableLiveData(Boolean.FALSE);
      this.loyalSession = Coroutines.stateIn(new DelegatingFlow(preferencesManger.sessionFlow, this, 2), scope, SharingPolicies.EAGERLY, Boolean.FALSE);
      this.tableState = this.selectedTable;
      this.events = this.selectedTable;
      this.swipeAction = this.selectedTable;
      this.settings = FlowFactory.newStateFlow(initial);
      this.notifications = FlowFactory.newStateFlow(initial);
      this.messageChannel = Coroutines.channel(0, null, 7);
      this.messages = Coroutines.receiveAsFlow(this.messageChannel);
      // The stored edit mode, at the start and each time it changes (applyEditMode).
      d_2.x(scope, null, 0, (s, continuation) -> FlowKt.distinctUntilChanged(preferencesManger.editingModeFlow).collect((mode, c) -> {
         applyEditMode((EditMode) mode);
         return Unit.INSTANCE;
      }, (Continuation) continuation), 3);
   }

   /**
    * The stored edit mode: the sources take it; the root shell is asked for (with no mode stored, a shell with
    * root makes Root the mode); then the system, secure and global sources write through the companion's provider
    * when it is installed and answers, through the settings provider when not (ModeTask).
    */
   public final void applyEditMode(EditMode editMode) {
      if (editMode != null) {
         setMode(editMode);
      }
      Shell.getShell(shell -> {
         if (editMode == null && shell.isRoot()) {
            setMode(EditMode.ROOT);
         }
      });
      Providers.isProviderInstalled(new ModeTask(3, this, editMode));
   }

   /**
    * Whether the walkthrough is what the main screen shows; MainActivity opens the requirements
    * centre (its primary card) when this turns false. Nothing in the app sets it false.
    */
   public final MutableStateFlow<Boolean> isWalkthroughScreen = FlowFactory.newStateFlow(Boolean.TRUE);
   /**
    * Whether to offer the companion provider: MainActivity opens the requirements centre at the
    * provider card when this turns true. Nothing in the app sets it.
    */
   public final MutableStateFlow<Boolean> shouldShowProverDialog = FlowFactory.newStateFlow(Boolean.FALSE);
   /** The parameters changed more than five times (ParametersHistory), as last observed. */
   public final MutableStateFlow frequentParameters = FlowFactory.newStateFlow(CollectionsKt.emptyList());
   /** The delete results (source) and the denied edits (updates) the main screen shows as bulletins. */
   public final UiState uiState = new UiState();

   public final class UiState {
      /** DeleteSuccess / DeleteFailure of each delete (the wrapper's event stream). */
      public final Flow source() {
         return MainViewModel.this.settingsWrapper.getStateFlow();
      }

      /** true for each edit the system refused (ParameterEventLogger's events). */
      public final Flow<Object> updates() {
         return MainViewModel.this.settingsWrapper.getLogger().getEvents();
      }
   }

   /**
    * Checks the companion provider: settings is true when it answers but lacks the
    * write-secure-settings grant, notifications when it is installed but too old to answer.
    */
   public final void updateSettings(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      boolean installed = AppUtils.canQueryPermission(context);
      boolean answers = AppUtils.checkProviderState(context);
      this.notifications.setValue(installed && !answers);
      this.settings.setValue(answers && AppUtils.getPermissionIssues(context, Tables.SECURE, false, false).contains(SettingsAccessState.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED));
   }

   public final void onFrequentParametersChanged(List parameters) {
      this.frequentParameters.setValue(parameters);
   }

   /** Stores that the feedback screen has been offered (feedback_dialog_shown, RefreshAllJob), so it is offered once. */
   public final void onFeedbackOpened() {
      d_2.x(d_2.q(this), null, 0, (scope, continuation) -> new RefreshAllJob(this).run((Continuation) continuation), 3);
   }

   public final void onFeedbackAsked() {
      onFeedbackOpened();
   }

   /** The view model under the name the default-backup observer is given it by (MainActivity). */
   public final MainViewModel getBackupManager() {
      return this;
   }

   /** The data manager, whose loaded tables (backups) the Reset to Default backup is made from. */
   public final SettingsViewModel getRepository() {
      return this.dataManager;
   }
}
