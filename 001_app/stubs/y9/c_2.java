/*
 * Stand-in for the obfuscated name `y9.c_2`, which app.settings.TaskCompleteCallback calls once the Play review
 * flow has ended: taken as RateThisApp.stopRateDialog(context) (RateThisApp is not served here), so the prompt
 * is not asked for again.
 */
package y9;

import android.content.Context;

import app.rating.RatePrompt;

public final class c_2 {
    private c_2() {}

    public static void a(Context context) {
        RatePrompt.setOptOut(context, true);
    }
}
