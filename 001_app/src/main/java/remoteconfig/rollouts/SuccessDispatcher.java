/*
 * Routes a Tasks success callback to one of two behaviours chosen by kind, and the meaning of
 * target, source and cancelSource changes to match. With kind 0 they are a handler, a Task and a
 * subscriber, and success turns the task's result into a state that is delivered to the subscriber
 * on the handler's executor. With any other kind they are a SuccessContinuation, a
 * TaskCompletionSource and a CancellationTokenSource, and success runs the continuation and
 * attaches listeners to the task it returns.
 */
package remoteconfig.rollouts;

import android.util.Log;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.q_2;
import com.google.firebase.storage.r_2;
import com.google.firebase.storage.s_2;
import com.google.firebase.storage.t_2;
import com.google.firebase.storage.u_2;

import h.h_2;

import j9.d_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import n7.c_2;

import q7.v_2;

/**
 * Success listener shared by two callbacks; {@code kind} selects which one runs.
 * Kind 0 publishes the rollouts state to a subscriber, any other kind chains a
 * continuation into a task completion source.
 */
public final class SuccessDispatcher implements OnSuccessListener {

    public final int kind;

    public final Object target;

    public final Object source;

    public final Object cancelSource;

    public SuccessDispatcher(final int kind, final Object target, final Object source, final Object cancelSource) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.cancelSource = cancelSource;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 0: {
                final h_2 handler = (h_2) this.target;
                final Task task = (Task) this.source;
                final c_2 subscriber = (c_2) this.cancelSource;
                try {
                    // The result comes from the stored task, not from the callback value; a null
                    // result publishes nothing.
                    final g9.h_2 result = (g9.h_2) task.getResult();
                    if (result != null) {
                        final d_2 state = ((v_2) handler.c).e(result);
                        ((Executor) handler.d).execute(new SubscriberNotifier(subscriber, state, 0));
                    }
                } catch (final f9.d_2 ex) {
                    // Only f9.d_2 is caught here; any other exception propagates out of onSuccess.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", ex);
                }
                break;
            }
            default: {
                final SuccessContinuation successContinuation = (SuccessContinuation) this.target;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.source;
                final CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.cancelSource;
                final t_2 result = (t_2) value;
                final HashMap map = u_2.j;
                final Task continueWithTask;
                try {
                    // A RuntimeExecutionException is unwrapped so the completion source fails with
                    // its underlying Exception; a cause that is not an Exception leaves the
                    // wrapper itself as the failure.
                    continueWithTask = successContinuation.then(result);
                }
                catch (final RuntimeExecutionException ex2) {
                    final Throwable cause = ex2.getCause();
                    if (cause instanceof Exception) {
                        taskCompletionSource.setException((Exception) cause);
                    }
                    else {
                        taskCompletionSource.setException(ex2);
                    }
                    break;
                }
                catch (final Exception exception) {
                    // Any other exception from the continuation fails the completion source
                    // directly, and no listeners are attached.
                    taskCompletionSource.setException(exception);
                    break;
                }
                // Reached only when the continuation returned a task; its success, failure and
                // cancel listeners are given taskCompletionSource or cancellationTokenSource.
                continueWithTask.addOnSuccessListener(new q_2(1, taskCompletionSource));
                continueWithTask.addOnFailureListener(new r_2(1, taskCompletionSource));
                continueWithTask.addOnCanceledListener(new s_2(cancellationTokenSource, 1));
                break;
            }
        }
    }
}
