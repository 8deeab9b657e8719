/*
 * Decides whether to ask the user for a rating and shows either the in-app review flow or a
 * fallback three-button dialog. The constructor must run first: it records the install date and
 * launch count in the "RateThisApp" preferences, copies them into static fields of RatePrompt, and
 * starts an asynchronous request to the review service. launchReview later reads those statics,
 * the per-instance dialogShown flag and reviewInfo, using the fallback dialog while reviewInfo is
 * null. Every path hands onDialogFinished on, either running it at once or passing it to a
 * callback object.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import app.compat.RateConfig;
import app.connection.ServiceConnector;
import app.connection.ServiceTask;
import app.container.AppContainer;
import app.dialog.DialogBuilder;
import app.dialog.DialogParams;
import app.listeners.CompletionListener;
import app.logging.ServiceLogger;
import app.rating.RateClickListener;
import app.rating.RateDismissListener;
import app.rating.RatePrompt;
import app.review.ReviewClient;
import app.reviewapi.FlowCompletionReceiver;
import app.reviewapi.RemoteConfigResult;
import app.reviewapi.ReviewService;
import app.reviewapi.ReviewTaskExecutor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.gardelia.settings.database.editor.R;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RateAppManager {
    public final ReviewClient reviewManager;
    public RemoteConfigResult reviewInfo;
    public boolean dialogShown = false;

    public RateAppManager(Context context) {
        // Sets the thresholds launchReview reads as config.launchTimes and config.installDays.
        RatePrompt.config = new RateConfig(3, 3);

        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A stored 0 means no install date yet, so this runs only on the first construction; the
        // package's firstInstallTime is preferred, and the current time is kept if the lookup
        // fails.
        if (prefs.getLong("rta_install_date", 0) == 0L) {
            Date installDate = new Date();
            PackageManager pm =
                    context.getPackageManager();
            try {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
                installDate = new Date(info.firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            editor.putLong("rta_install_date", installDate.getTime());
            installDate.toString();

        }
        // The count grows by one on every construction, so building this manager twice in one
        // launch counts two launches.
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the reads below already see the new install date and count.
        editor.apply();

        RatePrompt.installDate = new Date(prefs.getLong("rta_install_date", 0));
        RatePrompt.launchTimes = prefs.getInt("rta_launch_times", 0);
        RatePrompt.optOut = prefs.getBoolean("rta_opt_out", false);
        // An ask-later date never stored reads as 0, the epoch, so its elapsed time is far beyond
        // any day threshold and never delays the prompt by itself.
        RatePrompt.askLaterDate = new Date(prefs.getLong("rta_ask_later_date", 0));
        SharedPreferences preferences =
                context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);

        new Date(preferences.getLong("rta_install_date", 0)).toString();

        preferences.getInt("rta_launch_times", 0);
        preferences.getBoolean("rta_opt_out", false);

        Context appContext = context.getApplicationContext();
        reviewManager =
                new ReviewClient(
                        new ReviewService(appContext != null ? appContext : context));
        ReviewService service = (ReviewService) reviewManager.service;
        ServiceLogger logger = ReviewService.logger;
        logger.info("requestInAppReview (%s)", service.packageName);
        Task task;
        if (service.connection == null) {
            logger.error("Play Store app is either not installed or not the official version");
            task = Tasks.forException(new com.google.android.gms.common.api.s_2(-1, 2));
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            ServiceConnector connector = service.connection;
            ServiceTask request = new ServiceTask(service, source, source, 2);
            // The source is queued in pendingTasks under the connector lock, with a completion
            // listener attached, before any connect work is posted.
            synchronized (connector.lock) {
                connector.pendingTasks.add(source);
                source.getTask().addOnCompleteListener(new CompletionListener(connector, source, 1));
            }
            synchronized (connector.lock) {
                // getAndIncrement returns the old count, so a value above zero means an earlier
                // request already raised it and only a debug line is logged.
                if (connector.connectionCount.getAndIncrement() > 0) {
                    connector.logger.debug("Already connected to the service.");
                }
            }
            ServiceTask connectTask = new ServiceTask(connector, source, request, 0);
            // Handler.post queues the connect work, which wraps the review request, so this
            // constructor returns before it runs.
            connector.getHandler().post(connectTask);
            task = source.getTask();
        }
        task.addOnCompleteListener(new TaskResultListener(this, 0));

    }

    public final void launchReview(Activity activity, Runnable onDialogFinished, boolean force) {
        // Skipped unless forced when the user opted out, this instance already showed the prompt,
        // or launches are below the threshold while the install or ask-later date is younger than
        // config.installDays days. With both thresholds at 3: launch 2 installed yesterday is
        // skipped; launch 2 installed ten days ago and never asked later is shown; launch 3 is
        // shown whatever the dates.
        if (RatePrompt.optOut
                || (RatePrompt.launchTimes < RatePrompt.config.launchTimes
                && (((new Date().getTime() - RatePrompt.installDate.getTime())
                < TimeUnit.DAYS.toMillis(RatePrompt.config.installDays))
                || ((new Date().getTime() - RatePrompt.askLaterDate.getTime())
                < TimeUnit.DAYS.toMillis(RatePrompt.config.installDays))))
                || dialogShown) {
            // force bypasses all of these checks; otherwise the continuation runs at once and
            // dialogShown is left unchanged.
            if (!force) {
                onDialogFinished.run();
                return;
            }
        }
        if (reviewInfo != null) {
            ReviewClient manager = reviewManager;
            ReviewTaskExecutor info = (ReviewTaskExecutor) reviewInfo;
            // skipFlow completes at once with a null result, so onDialogFinished still goes
            // through TaskCompleteCallback without anything being shown.
            if (info.skipFlow) {
                Task result = Tasks.forResult(null);
                result.addOnCompleteListener(
                        new TaskCompleteCallback(
                                activity,
                                onDialogFinished));
            } else {
                // The wrapper activity receives the confirmation intent, a receiver that completes
                // taskCompletionSource, and the current system UI visibility flags as
                // window_flags.
                Intent intent =
                        new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra(
                        "result_receiver",
                        new FlowCompletionReceiver((Handler) manager.handler, taskCompletionSource));
                int currentSystemUiVisibility =
                        activity.getWindow().getDecorView().getWindowSystemUiVisibility();
                intent.putExtra("window_flags", currentSystemUiVisibility);
                activity.startActivity(intent);
                // onDialogFinished runs when the receiver completes this task, not when
                // startActivity returns.
                taskCompletionSource
                        .getTask()
                        .addOnCompleteListener(
                                new TaskCompleteCallback(
                                        activity,
                                        onDialogFinished));
            }
        } else {
            DialogBuilder builder = new DialogBuilder(activity);
            // The WeakReference lets a closed dialog be collected; a new one is built only when
            // none is held or the old one was collected, so calls while a dialog is still
            // reachable do not stack dialogs.
            if (RatePrompt.dialogRef == null || RatePrompt.dialogRef.get() == null) {
                DialogParams params = (DialogParams) builder.params;
                params.title = params.context.getText(R.string.rta_dialog_title);
                params.message = params.context.getText(R.string.rta_dialog_message);

                params.cancelable = true;
                params.positiveText = params.context.getText(R.string.rta_dialog_ok);
                params.positiveListener = new RateClickListener(activity, 0);
                params.neutralText = params.context.getText(R.string.rta_dialog_cancel);
                params.neutralListener = new RateClickListener(activity, 1);
                params.negativeText = params.context.getText(R.string.rta_dialog_no);
                params.negativeListener = new RateClickListener(activity, 2);
                androidx.fragment.app.m_2 listener = new androidx.fragment.app.m_2(activity, 1);
                params.cancelListener = listener;
                RateDismissListener listener1 = new RateDismissListener();
                params.dismissListener = listener1;
                Dialog dialog = builder.create();
                dialog.show();
                RatePrompt.dialogRef = new WeakReference(dialog);
            }
            // Replaced even when an existing dialog is reused, so the latest caller's
            // onDialogFinished is the one stored.
            RatePrompt.callback = new AppContainer(this, onDialogFinished, 20);
        }
        // Reached on every path except the early return, so a later unforced call on this instance
        // is skipped.
        dialogShown = true;
    }
}
