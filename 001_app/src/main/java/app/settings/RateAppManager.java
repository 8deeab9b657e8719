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
import app.container.AppContainer;
import androidx.appcompat.app.AlertDialog;
import app.rating.RateClickListener;
import app.rating.RateDismissListener;
import app.rating.RatePrompt;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;
import com.gardelia.settings.database.editor.R;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Decides whether to ask for a rating and shows either the Play in-app review flow or a local
 * three-button dialog. Prompt state lives in static RatePrompt fields, so each construction
 * overwrites it for every caller.
 */
public final class RateAppManager {
    public final ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public boolean dialogShown = false;

    public RateAppManager(Context context) {
        RatePrompt.config = new RateConfig(3, 3);

        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The install date is stored only once, with a stored 0 meaning absent. If the package
        // lookup fails, it falls back to the current time.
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
        // Every construction counts as one launch, so constructing twice in one start counts two
        // launches.
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        editor.apply();

        // Reading back right after apply() is fine, because apply() updates the in-memory
        // preferences at once and only defers the disk write.
        RatePrompt.installDate = new Date(prefs.getLong("rta_install_date", 0));
        RatePrompt.launchTimes = prefs.getInt("rta_launch_times", 0);
        RatePrompt.optOut = prefs.getBoolean("rta_opt_out", false);
        // A missing ask-later date reads as 0 (the epoch), so its elapsed time is huge and never
        // holds the prompt back.
        RatePrompt.askLaterDate = new Date(prefs.getLong("rta_ask_later_date", 0));
        SharedPreferences preferences =
                context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);

        new Date(preferences.getLong("rta_install_date", 0)).toString();

        preferences.getInt("rta_launch_times", 0);
        preferences.getBoolean("rta_opt_out", false);

        // The application context is preferred so the long-lived review client does not keep the
        // passed context alive.
        Context appContext = context.getApplicationContext();
        reviewManager =
                ReviewManagerFactory.create(appContext != null ? appContext : context);
        Task task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new TaskResultListener(this, 0));

    }

    /**
     * Runs onDialogFinished immediately when the prompt is held back. force skips every check,
     * including opt-out and an earlier showing.
     */
    public final void launchReview(Activity activity, Runnable onDialogFinished, boolean force) {
        // Held back if opted out or already shown by this instance. Also held back when launches
        // are below the threshold and either the install or the ask-later date is within
        // installDays. Example: 2 launches against 3, installed 1 day ago with installDays 3, is
        // held back.
        if (RatePrompt.optOut
                || (RatePrompt.launchTimes < RatePrompt.config.launchTimes
                && (((new Date().getTime() - RatePrompt.installDate.getTime())
                < TimeUnit.DAYS.toMillis(RatePrompt.config.installDays))
                || ((new Date().getTime() - RatePrompt.askLaterDate.getTime())
                < TimeUnit.DAYS.toMillis(RatePrompt.config.installDays))))
                || dialogShown) {
            if (!force) {
                onDialogFinished.run();
                return;
            }
        }
        // While reviewInfo is null, the local dialog is shown instead of the Play review flow.
        if (reviewInfo != null) {
            reviewManager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(
                            new TaskCompleteCallback(
                                    activity,
                                    onDialogFinished));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // No second dialog is built while one is still referenced. The weak reference does not
            // keep a dismissed dialog from being collected.
            if (RatePrompt.dialogRef == null || RatePrompt.dialogRef.get() == null) {
                builder.setTitle(R.string.rta_dialog_title);
                builder.setMessage(R.string.rta_dialog_message);

                builder.setCancelable(true);
                builder.setPositiveButton(R.string.rta_dialog_ok, new RateClickListener(activity, 0));
                builder.setNeutralButton(R.string.rta_dialog_cancel, new RateClickListener(activity, 1));
                builder.setNegativeButton(R.string.rta_dialog_no, new RateClickListener(activity, 2));
                androidx.fragment.app.m_2 listener = new androidx.fragment.app.m_2(activity, 1);
                builder.setOnCancelListener(listener);
                RateDismissListener listener1 = new RateDismissListener();
                builder.setOnDismissListener(listener1);
                Dialog dialog = builder.create();
                dialog.show();
                RatePrompt.dialogRef = new WeakReference(dialog);
            }
            // The callback is replaced on every call, even when an existing dialog is kept.
            RatePrompt.callback = new AppContainer(this, onDialogFinished, 20);
        }
        // Set on both paths, so later calls without force skip the prompt.
        dialogShown = true;
    }
}
