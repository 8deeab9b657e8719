/*
 * View model for the setting details screen: it holds the edited setting as a mutable state flow
 * that the screen reads through read-only aliases, along with boolean flags, parsed clipboard
 * settings, a permission check and an event channel. Typed edits go through setInitialValue, which
 * records the pre-edit setting once so that resetSettingState can put it back. Save and parameter
 * calls are forwarded to the two injected repositories. Refresh, delete and clipboard actions go
 * through handleAction, which builds a job object holding this view model and passes it on.
 * refreshPermissions publishes which permissions the chosen table still needs under the current
 * edit mode.
 */
package com.gardelia.settings.database.editor.view.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import kotlin.Unit;
import kotlin.collections.SetsKt;

import app.jobs.AddFromClipboard;
import app.jobs.CopySettingJob;
import app.jobs.DeleteAction;
import app.jobs.ParameterEventLogger;
import app.jobs.KeySource;
import app.jobs.ParsedSettingsUiState;
import app.jobs.NeededPermissionsCheck;
import app.jobs.RefreshAction;
import app.jobs.RefreshSettingsJob;
import app.jobs.SettingDetailUiState;
import app.jobs.SettingDetailsEventCollector;
import app.jobs.SettingsRepository;
import app.jobs.SettingsRepositoryImpl;
import app.jobs.SettingsRepositoryWrapper;
import app.jobs.SettingsRepositoryWrapperImpl;
import app.settings.TablesSwitchMap;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import flows.Flows;
import flows.ReceiveFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.settings.AnalyticsLogger;
import app.settings.AppUtils;
import app.settings.SettingsAccessState;

import kotlinx.coroutines.Job;

import app.settings.editor.SettingsViewModel;

import app.settings.edit.EditMode;

import java.util.AbstractCollection;
import java.util.Map;

public final class SettingDetailsViewModel extends AndroidViewModel implements SettingsRepositoryWrapper, SettingsRepository {
    public final AnalyticsLogger appAnalytics;
    public final ReceiveFlow events;
    public final Channel eventChannel;
    public final SettingsViewModel dataManager;
    public final MutableStateFlow<Boolean> isDeleting;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow isSaving;
    public final MutableStateFlow isVisible;
    public final MutableStateFlow messageFlow;
    public final ParametersDatabase parametersDatabase;
    public final SettingsRepository permissionsRepository;
    public final MutableStateFlow permissionsFlow;
    public final SettingsRepositoryWrapper settingsRepository;
    public final MutableStateFlow<SettingDetailUiState> settingState;
    public final StateFlow<SettingDetailUiState> settingStateHolder;
    public final MutableStateFlow isDeletingFlow;
    public final MutableStateFlow<ParsedSettingsUiState> messageState;
    public final MutableStateFlow permissionsState;
    /** The screen's names for settingStateHolder and events: the same objects. */
    public final StateFlow<SettingDetailUiState> uiState;
    public final Flow eventFlow;
    /** The screen's name for settingState, which it updates in place. */
    public final MutableStateFlow<SettingDetailUiState> _settingState;
    /**
     * What the screen returns: 1 once a save has gone through (SettingSaveJob sets isDeleting then).
     */
    public final Flow<Integer> resultFor;
    /** The setting of the state before the first typed change; resetSettingState puts it back. */
    public Setting initialSetting;

    public SettingDetailsViewModel(Application application, SettingsViewModel dataManager, ParametersDatabase parametersDatabase, AnalyticsLogger appAnalytics, SettingsRepositoryWrapperImpl settingsRepository, SettingsRepositoryImpl permissionsRepository) {
        super(application);
        this.dataManager = dataManager;
        this.parametersDatabase = parametersDatabase;
        this.appAnalytics = appAnalytics;
        this.settingsRepository = settingsRepository;
        this.permissionsRepository = permissionsRepository;
        // All six permission flags start false and stay that way until refreshPermissions
        // publishes a real check.
        this.permissionsState = Flows.createState(new NeededPermissionsCheck(false, false, false, false, false, false));
        // This is an alias of the same flow object, so a value set through either name is seen
        // through both.
        this.permissionsFlow = this.permissionsState;
        this.settingState = Flows.createState(new SettingDetailUiState(new Setting("", ""), false, null));
        // This is a read-only view over settingState, so every value written to settingState or
        // _settingState shows up here.
        this.settingStateHolder = FlowKt.asStateFlow(this.settingState);
        Boolean bool = Boolean.FALSE;
        this.isLoading = Flows.createState(bool);
        this.isVisible = Flows.createState(Boolean.TRUE);
        this.isSaving = Flows.createState(bool);
        this.isDeleting = Flows.createState(bool);
        // isDeletingFlow and isDeleting are one object, so resultFor also reacts to writes made
        // through this name.
        this.isDeletingFlow = this.isDeleting;
        // The parsed-settings state starts with an empty set; saveLoadedSettings copies whatever
        // set it holds when called.
        this.messageState = Flows.createState(new ParsedSettingsUiState(SetsKt.emptySet(), true));
        this.messageFlow = this.messageState;
        this.eventChannel = Flows.createChannel(0, null, 7);
        // Collectors of events receive what is sent into eventChannel, which lets jobs send
        // one-off events to the screen.
        this.events = new ReceiveFlow(this.eventChannel);
        this.uiState = this.settingStateHolder;
        this.eventFlow = this.events;
        this._settingState = this.settingState;
        // Each true value collected from isDeleting emits 1, while false values emit nothing. For
        // example, false then true gives a single 1.
        this.resultFor = FlowKt.transform(this.isDeleting, (collector, saved, continuation) -> saved ? collector.emit(1, continuation) : Unit.INSTANCE);
    }

    /**
     * Takes one field the user typed ("key" or "value") into the setting of the state; the table and
     * the edit mode stay.
     */
    public final void setInitialValue(String field, String text) {
        SettingDetailUiState state = this.settingStateHolder.getValue();
        // Only the first typed change records the original setting. Later edits leave it alone, so
        // a reset returns to the state before any typing, not to the previous keystroke.
        if (this.initialSetting == null) {
            this.initialSetting = state.setting;
        }
        // Any field name other than "key" is treated as the value. For example, ("a","1") with
        // field "value" and text "2" becomes ("a","2").
        Setting setting = "key".equals(field) ? new Setting(text, state.setting.getValue()) : new Setting(state.setting.getKey(), text);
        this.settingState.setValue(SettingDetailUiState.copy(state, setting, false, null, 6));
    }

    /** Drops the typed changes: the state gets back the setting it held before them. */
    public final void resetSettingState() {
        Setting setting = this.initialSetting;
        // With no typed change since the last reset this does nothing. Clearing initialSetting
        // lets the next edit record a fresh original.
        if (setting != null) {
            this.initialSetting = null;
            this.settingState.setValue(SettingDetailUiState.copy(this.settingState.getValue(), setting, false, null, 6));
        }
    }

    /** Deletes the setting of the state from the screen's table, as the delete action row does. */
    public final void deleteSetting() {
        // The table is read from the current state, so the action targets the table the screen was
        // opened with.
        handleAction(new DeleteAction(this.settingStateHolder.getValue().table));
    }

    /** Adds the settings parsed from the clipboard to the screen's table. */
    public final Job saveLoadedSettings() {
        // This builds a single-entry map from the state's table to a list copy of the parsed
        // settings. An empty parse still sends that table with an empty list.
        Map<Tables, java.util.List<Setting>> map = new java.util.LinkedHashMap<>();
        map.put(this.settingStateHolder.getValue().table, new java.util.ArrayList<Setting>(this.messageState.getValue().settings));
        return saveParameters(map);
    }

    /**
     * saveSetting and the two getters go to settingsRepository, while saveSetting2, saveParameters
     * and getStateFlow2 go to permissionsRepository.
     */
    @Override
    public final Job saveSetting(Setting setting, Tables table) {
        return this.settingsRepository.saveSetting(setting, table);
    }

    @Override
    public final Job saveSetting2(Setting setting, Tables table) {
        return this.permissionsRepository.saveSetting2(setting, table);
    }

    @Override
    public final Job saveParameters(Map map) {
        return this.permissionsRepository.saveParameters(map);
    }

    @Override
    public final StateFlow getStateFlow2() {
        return this.permissionsRepository.getStateFlow2();
    }

    @Override
    public final ParameterEventLogger getLogger() {
        return this.settingsRepository.getLogger();
    }

    @Override
    public final StateFlow getStateFlow() {
        return this.settingsRepository.getStateFlow();
    }

    public final void refreshPermissions(Context context, Tables table) {
        SettingsViewModel dataManager = this.dataManager;
        // Both modes are read from dataManager.errorLiveData, and both are false for any other
        // value, including null.
        boolean isRootMode = dataManager.errorLiveData.getValue() == EditMode.ROOT;
        boolean isShizukuMode = dataManager.errorLiveData.getValue() == EditMode.SHIZUKU;
        AbstractCollection settingAccessState = AppUtils.getSettingAccessState(context, table, isRootMode, isShizukuMode);
        boolean isProviderNeeded;
        if (!isRootMode && !isShizukuMode) {
            int tableIndex;
            if (table == null) {
                // A null table gives -1, which matches neither case, so the provider is not
                // needed.
                tableIndex = -1;
            } else {
                tableIndex = TablesSwitchMap.$SwitchMap$com$gardelia$settings$database$editor$utils$Tables[table.ordinal()];
            }
            // Only the secure and global tables (cases 2 and 3) need the provider when neither root nor Shizuku is used
            isProviderNeeded = (tableIndex == 2 || tableIndex == 3) && !AppUtils.isProviderInstalled(context);
        } else {
            // Root or Shizuku mode never needs the provider.
            isProviderNeeded = false;
        }
        // The flags are passed in this order: write-settings, write-secure-settings, provider
        // needed, not editable, provider write-secure-settings, Shizuku permission.
        this.permissionsState.setValue(new NeededPermissionsCheck(settingAccessState.contains(SettingsAccessState.WRITE_SETTINGS_PERMISSION_NEEDED), settingAccessState.contains(SettingsAccessState.WRITE_SECURE_SETTINGS_PERMISSION_NEEDED), isProviderNeeded, settingAccessState.contains(SettingsAccessState.NOT_EDITABLE), settingAccessState.contains(SettingsAccessState.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED), settingAccessState.contains(SettingsAccessState.SHIZUKU_PERMISSION_NEEDED)));
    }

    /**
     * Each action type gets its own job object: RefreshAction gets CopySettingJob, DeleteAction
     * gets SettingDetailsEventCollector, and AddFromClipboard gets RefreshSettingsJob. Any other
     * KeySource is ignored.
     */
    public final void handleAction(KeySource action) {
        if (action instanceof RefreshAction) {
            com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(this), null, 0, new CopySettingJob(this, null), 3);
        } else if (action instanceof DeleteAction) {
            com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(this), null, 0, new SettingDetailsEventCollector(this, action, null), 3);
        } else if (action instanceof AddFromClipboard) {
            com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(this), null, 0, new RefreshSettingsJob(this, action, null), 3);
        }
    }
}
