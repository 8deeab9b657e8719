/*
 * Settings wrapper that starts saves on its stored scope and forwards event logging to a wrapped
 * logger. saveSetting hands a DeleteSettingJob, built with this wrapper, the setting and the
 * table, to d_2.x. getLogger exposes the same delegate that getEvents and logEdit forward to. The
 * state flow wraps a channel created once in the constructor.
 */
package app.jobs;

import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import common.Intrinsics;

import app.settings.editor.SettingsViewModel;

import kotlinx.coroutines.channels.Channel;
import flow.ChannelStateFlow;
import kotlinx.coroutines.flow.Flow;
import flow.SharedFlows;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

public final class SettingsRepositoryWrapperImpl implements SettingsRepositoryWrapper, ParameterEventLogger {
    public final SettingsViewModel dao;
    public final ParameterEventLogger eventLogger;
    public final CoroutineScope scope;
    public final Channel saveChannel;
    public final ChannelStateFlow stateFlow;

    public SettingsRepositoryWrapperImpl(SettingsViewModel settingsViewModel, ParameterEventLogger parameterEventLogger, CoroutineScope scopeContext) {
        this.dao = settingsViewModel;
        this.eventLogger = parameterEventLogger;
        this.scope = scopeContext;
        Channel channel = SharedFlows.create(0, null, 7);
        this.saveChannel = channel;
        // Built once, so getStateFlow returns the same instance on every call.
        this.stateFlow = new ChannelStateFlow(channel);
    }

    @Override
    public final Flow getEvents() {
        return this.eventLogger.getEvents();
    }

    @Override
    public final void logEdit(String parameterKey, String table) {
        Intrinsics.checkNotNullParameter(parameterKey, "parameterKey");
        // Only the key is checked; the table, possibly null, is passed on as it is.
        this.eventLogger.logEdit(parameterKey, table);
    }

    @Override
    public final Job saveSetting(Setting setting, Tables tables) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        // Both arguments are checked before the job is created, so a null fails in the caller, not
        // inside the job.
        Intrinsics.checkNotNullParameter(tables, "table");
        return com.bumptech.glide.d_2.x(this.scope, null, 0, new DeleteSettingJob(this, setting, tables, null), 3);
    }

    @Override
    public final ParameterEventLogger getLogger() {
        // Returns the same delegate used by getEvents and logEdit, not this wrapper.
        return this.eventLogger;
    }

    @Override
    public final StateFlow getStateFlow() {
        return this.stateFlow;
    }
}
