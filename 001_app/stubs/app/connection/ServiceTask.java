/*
 * Stand-in for the invented name `app.connection.ServiceTask`, under which app.settings.RateAppManager names Play
 * Core's service tasks, by kind: 0 connects (owner: the ServiceConnector) and runs the request it carries; 2 is
 * the review-flow request (owner: the ReviewService), which hands on to the real
 * ReviewManager.requestReviewFlow() and passes its result, or its failure, to the completion source.
 */
package app.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.reviewapi.ReviewService;

public final class ServiceTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object request;
    public final int kind;

    public ServiceTask(Object owner, TaskCompletionSource source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) request).run();
            return;
        }
        ((ReviewService) owner).manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.trySetResult(new p6.a_2(task.getResult()));
            } else {
                source.trySetException(task.getException());
            }
        });
    }
}
