/*
 * Stand-in for the invented name `app.connection.ServiceConnector`, under which app.settings.RateAppManager names
 * Play Core's service connection: the requests still pending, how often it was asked to connect, and the handler
 * that connect-and-request work runs on (here the main thread's).
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.logging.ServiceLogger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final ServiceLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnector(ServiceLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
