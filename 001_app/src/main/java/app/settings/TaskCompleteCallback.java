/*
 * A completion listener for a Google Play services Task. It runs the stored Runnable and then
 * calls y9.c_2.a with the activity, without checking whether the task succeeded.
 */
package app.settings;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import y9.c_2;

public final class TaskCompleteCallback implements OnCompleteListener {
    public final Runnable callback;
    public final Activity activity;

    public TaskCompleteCallback(Activity activity, Runnable runnable) {
        super();
        this.callback = runnable;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // The Runnable always runs before the c_2.a call.
        this.callback.run();
        c_2.a(this.activity);
    }
}
