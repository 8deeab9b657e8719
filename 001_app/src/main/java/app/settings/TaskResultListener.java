/*
 * A completion listener with two uses chosen by kind. Kind 0 stores a successful task's result as
 * RateAppManager.reviewInfo and sets it to null on failure. Any other kind logs a MainActivity
 * analytics event: remoteConfigFetched on success, or remoteConfigFailure with the error message.
 */
package app.settings;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gardelia.settings.database.editor.view.ui.MainActivity;

public final class TaskResultListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskResultListener(Object p, int t) {
        kind = t;
        target = p;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0: {
                RateAppManager manager = (RateAppManager) target;
                if (task.isSuccessful()) {
                    // The cast assumes the task's result is a p6.a_2. On failure, null replaces
                    // any earlier review info.
                    manager.reviewInfo = (p6.a_2) task.getResult();
                } else {
                    manager.reviewInfo = null;
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                if (task.isSuccessful()) {
                    // The success event is logged with no parameters (a null bundle).
                    activity.getAnalyticsLogger().analytics.logEvent("remoteConfigFetched", null);
                } else {
                    AnalyticsLogger logger = activity.getAnalyticsLogger();
                    Throwable exception = task.getException();
                    String message;
                    // A missing exception and an exception without a message both log an empty
                    // errorMessage. The assignment inside the condition keeps the real message
                    // when there is one.
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = "";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("errorMessage", message);
                    logger.analytics.logEvent("remoteConfigFailure", bundle);
                }
                return;
            }
        }
    }
}
