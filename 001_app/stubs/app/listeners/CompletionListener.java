/*
 * Stand-in for the invented name `app.listeners.CompletionListener`, under which app.settings.RateAppManager names
 * Play Core's listener that takes a finished request off its connection's pending list (kind 1).
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.connection.ServiceConnector;

public final class CompletionListener implements OnCompleteListener {
    public final ServiceConnector connector;
    public final TaskCompletionSource source;
    public final int kind;

    public CompletionListener(ServiceConnector connector, TaskCompletionSource source, int kind) {
        this.connector = connector;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}
