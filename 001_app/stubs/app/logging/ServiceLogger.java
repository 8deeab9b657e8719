/*
 * Stand-in for the invented name `app.logging.ServiceLogger`, under which app.settings.RateAppManager names Play
 * Core's service logger: printf-style messages to the device log.
 */
package app.logging;

import android.util.Log;

public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
