/*
 * Stand-in for the invented name `app.reviewapi.FlowCompletionReceiver`, under which app.settings.RateAppManager
 * names Play In-App Review's result receiver: Play Core's review activity (PlayCoreDialogWrapperActivity) sends
 * it a result when the review flow ends, which completes the flow's task.
 */
package app.reviewapi;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlowCompletionReceiver extends ResultReceiver {
    public final TaskCompletionSource source;

    public FlowCompletionReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
