/*
 * Stand-in for the invented name `app.rating.RatePrompt`, under which app.settings.RateAppManager names
 * RateThisApp's static prompt state (RateThisApp is not served here): its config, the stored install date, launch
 * count, opt-out and ask-later date (SharedPreferences "RateThisApp"), the dialog on screen and the callback.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Date;

import app.compat.RateConfig;

public final class RatePrompt {
    public static RateConfig config = new RateConfig(7, 10);
    public static Date installDate = new Date();
    public static int launchTimes = 0;
    public static boolean optOut = false;
    public static Date askLaterDate = new Date();
    public static WeakReference<Dialog> dialogRef;
    public static Callback callback;

    /** RateThisApp.Callback: which button closed the prompt. */
    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }

    private RatePrompt() {}

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    /** RateThisApp.setOptOut: the prompt never shows again. */
    public static void setOptOut(Context context, boolean value) {
        prefs(context).edit().putBoolean("rta_opt_out", value).apply();
        optOut = value;
    }

    /** RateThisApp's "later": the counts start again from now. */
    public static void askLater(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.remove("rta_install_date").remove("rta_launch_times");
        long now = System.currentTimeMillis();
        editor.putLong("rta_ask_later_date", now).apply();
        askLaterDate = new Date(now);
    }
}
