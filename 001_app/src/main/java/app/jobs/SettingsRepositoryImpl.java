/*
 * Settings repository that starts saves on its stored scope and forwards event logging to a
 * wrapped ParameterEventLogger. saveParameters passes the map to an ImportSettingsJob, and
 * saveSetting2 passes the table and setting to an InsertSettingJob. Both jobs are handed to d_2.x,
 * each with this repository as an argument. The state flow wraps a channel that is created once in
 * the constructor.
 */
package app.jobs;

import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

import common.Intrinsics;

import app.settings.editor.SettingsViewModel;

import kotlinx.coroutines.channels.Channel;
import flow.ChannelStateFlow;
import kotlinx.coroutines.flow.Flow;
import flow.SharedFlows;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Map;

import app.settings.AnalyticsLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

public final class SettingsRepositoryImpl implements SettingsRepository, ParameterEventLogger {
    public final AnalyticsLogger analytics;
    public final SettingsViewModel dao;
    public final ParametersDatabase database;
    public final CoroutineScope scope;
    public final Channel saveChannel;
    public final ChannelStateFlow stateFlow;
    public final ParameterEventLogger eventLogger;

    public SettingsRepositoryImpl(SettingsViewModel settingsViewModel, ParametersDatabase parametersDatabase, AnalyticsLogger analyticsLogger, ParameterEventLogger parameterEventLogger, CoroutineScope scopeContext) {
        this.dao = settingsViewModel;
        this.database = parametersDatabase;
        this.analytics = analyticsLogger;
        this.eventLogger = parameterEventLogger;
        this.scope = scopeContext;
        // Created once per repository, so getStateFlow2 returns the same flow over the same
        // channel every time.
        Channel channel = SharedFlows.create(0, null, 7);
        this.saveChannel = channel;
        this.stateFlow = new ChannelStateFlow(channel);
    }

    @Override
    public final Flow getEvents() {
        // Events come from the wrapped logger, not from any channel owned by this class.
        return this.eventLogger.getEvents();
    }

    @Override
    public final void logEdit(String parameterKey, String table) {
        Intrinsics.checkNotNullParameter(parameterKey, "parameterKey");
        // Only the key is checked here; a null table is passed on to the delegate unchanged.
        this.eventLogger.logEdit(parameterKey, table);
    }

    @Override
    public final Job saveParameters(Map map) {
        // The map is not null-checked here; it goes straight into the job.
        return com.bumptech.glide.d_2.x(this.scope, null, 0, new ImportSettingsJob(this, map, null), 3);
    }

    @Override
    public final Job saveSetting2(Setting setting, Tables tables) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        // Checking both arguments before the job is created makes a missing value fail in the
        // caller rather than inside the job.
        Intrinsics.checkNotNullParameter(tables, "table");
        return com.bumptech.glide.d_2.x(this.scope, null, 0, new InsertSettingJob(tables, setting, this, null), 3);
    }

    @Override
    public final StateFlow getStateFlow2() {
        return this.stateFlow;
    }
}
