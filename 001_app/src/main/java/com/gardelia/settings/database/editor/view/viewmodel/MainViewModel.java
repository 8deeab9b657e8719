package com.gardelia.settings.database.editor.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.backup.BackupRepository;

import channels.Channel;

import checks.Intrinsics;

import com.bumptech.glide.d_2;
import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import app.settings.AnalyticsLogger;
import app.settings.RemoteConfigHolder;

import coroutines.CoroutineScope;
import coroutines.Coroutines;
import coroutines.Job;

import dispatch.Dispatchers;

import app.settings.edit.EditMode;

import app.settings.flow.DelegatingFlow;

import flows.EventStream;
import flows.FlowFactory;
import flows.ReceivedFlow;
import flows.SharingPolicies;
import flows.StateLiveData;

import java.util.Map;

import app.jobs.LoadDataJob;
import app.jobs.ParameterEventLogger;
import app.jobs.SetEditModeJob;
import jobs.SettingsRepository;
import app.jobs.SettingsRepositoryImpl;
import app.jobs.SettingsRepositoryWrapper;
import app.jobs.SettingsRepositoryWrapperImpl;

import prefs.PreferencesManager;
import app.settings.editor.SettingsViewModel;

import app.flow.DataStore;

/**
 * Screen-level state that also forwards the settings repository calls, so views can make them on
 * the view model directly.
 */
public final class MainViewModel extends AndroidViewModel implements SettingsRepository, SettingsRepositoryWrapper {
   public final SettingsViewModel dataManager;
   public final PreferencesManager preferencesManager;
   public final AnalyticsLogger appAnalytics;
   public final RemoteConfigHolder configs;
   public final ParametersDatabase parametersDatabase;
   public final BackupRepository backupRepository;
   public final SettingsRepository settingsRepository;
   public final SettingsRepositoryWrapper settingsWrapper;
   public final DataStore settingsStore;
   public final StateLiveData selectedTable;
   public final MutableLiveData readyState;
   public final StateLiveData busyState;
   public final StateLiveData busy;
   public final StateLiveData loadingState;
   public final StateLiveData loading;
   public final Channel eventChannel;
   public final ReceivedFlow eventFlow;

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
   public final EventStream getStateFlow2() {
      return this.settingsRepository.getStateFlow2();
   }

   @Override
   public final ParameterEventLogger getLogger() {
      return this.settingsWrapper.getLogger();
   }

   @Override
   public final EventStream getStateFlow() {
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
      DataStore themeFlow = this.preferencesManager.themeFlow;
      return (Boolean) Coroutines.stateIn(new DelegatingFlow(themeFlow, this, 2), d_2.q(this), SharingPolicies.whileSubscribed(5000L), Boolean.FALSE).source.getValue();
   }

   /**
    * settingsRepository and settingsWrapper are not null-checked here. Every forwarding method
    * dereferences them, so both must be non-null.
    */
   public MainViewModel(Application application, SettingsViewModel dataManager, PreferencesManager preferencesManger, AnalyticsLogger appAnalytics, RemoteConfigHolder configs, ParametersDatabase parametersDatabase, BackupRepository backupRepository, SettingsRepositoryImpl settingsRepository, SettingsRepositoryWrapperImpl settingsWrapper) {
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
   }
}
