/*
 * Event logger built on a channel. The events flow is read from that channel. logEdit always hands
 * an EmitTrueJob to d_2.x with the stored scope, and when a table is given it also records an
 * analytics event carrying the key, the table, the current permission state and device details.
 */
package app.jobs;

import android.app.Application;
import android.os.Bundle;

import kotlinx.coroutines.channels.Channel;

import common.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.settings.AnalyticsLogger;
import app.settings.AppUtils;

import tasks.ChannelsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ParameterEventLoggerImpl implements ParameterEventLogger {
    public final AnalyticsLogger analytics;
    public final Application context;
    public final Flow events;
    public final CoroutineScope scope;
    public final Channel _events;

    public ParameterEventLoggerImpl(Application application, AnalyticsLogger analyticsLogger, CoroutineScope scopeContext) {
        this.context = application;
        this.analytics = analyticsLogger;
        this.scope = scopeContext;
        this._events = ChannelsKt.Channel(0, null, 7);
        // Built once in the constructor, so every getEvents call returns the same flow over the
        // same channel.
        this.events = ChannelsKt.receiveAsFlow(this._events);
    }

    /** The channel the events flow reads (EmitTrueJob sends into it). */
    public final Channel getChannel() {
        // Returns the same channel that events reads, so anything sent into it shows up in the
        // flow.
        return this._events;
    }

    @Override
    public final Flow getEvents() {
        return this.events;
    }

    @Override
    public final void logEdit(String parameterKey, String table) {
        Intrinsics.checkNotNullParameter(parameterKey, "parameterKey");
        // Runs before the table check, so the job is started on every call, including calls where
        // table is null.
        com.bumptech.glide.d_2.x(this.scope, null, 0, new EmitTrueJob(this, null), 3);
        // A null table skips only the analytics event; the job above has already been handed off.
        if (table != null) {
            Application application = this.context;
            // Permissions are read at call time, so the event reflects the grants as they stand
            // when the edit is logged.
            boolean hasWriteSettings = AppUtils.hasWriteSettings(application);
            boolean hasWriteSecureSettings = AppUtils.hasWriteSecureSettings(application);
            boolean isProviderInstalled = AppUtils.isProviderInstalled(application);
            AnalyticsLogger analyticsLogger = this.analytics;
            // Throws NullPointerException right away if analytics is null, before its fields are
            // read below.
            analyticsLogger.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("key", parameterKey);
            bundle.putString("table", table);
            // Every bundle value is a String; booleans are written as "true" or "false" and the
            // API level goes through String.valueOf.
            bundle.putString("writeSettingsGranted", hasWriteSettings ? "true" : "false");
            bundle.putString("writeSecureSettingsGranted", hasWriteSecureSettings ? "true" : "false");
            bundle.putString("providerPackageInstalled", isProviderInstalled ? "true" : "false");
            bundle.putString("deviceModel", analyticsLogger.deviceModel);
            bundle.putString("androidAPI", String.valueOf(analyticsLogger.sdkVersion));
            analyticsLogger.analytics.logEvent("editPermissionDenied", bundle);
        }
    }
}
