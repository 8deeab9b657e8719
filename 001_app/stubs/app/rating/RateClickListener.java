/*
 * Stand-in for the invented name `app.rating.RateClickListener`, under which app.settings.RateAppManager names
 * RateThisApp's button listeners, by kind: 0 rate now (opens the app's store page and opts out), 1 later (the
 * counts start again), 2 no thanks (opts out). Each tells RatePrompt.callback first.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public RateClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatePrompt.Callback callback = RatePrompt.callback;
        switch (kind) {
            case 0:
                if (callback != null) callback.onYesClicked();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                RatePrompt.setOptOut(activity, true);
                return;
            case 1:
                if (callback != null) callback.onCancelClicked();
                RatePrompt.askLater(activity);
                return;
            default:
                if (callback != null) callback.onNoClicked();
                RatePrompt.setOptOut(activity, true);
        }
    }
}
