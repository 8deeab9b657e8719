/*
 * Stand-in for the obfuscated name `androidx.fragment.app.m_2`, an R8-merged listener class; kind 1, the one
 * app.settings.RateAppManager makes, is RateThisApp's cancel listener (RateThisApp is not served here): a cancelled
 * prompt counts as "later".
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.DialogInterface;

import app.rating.RatePrompt;

public final class m_2 implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final int kind;

    public m_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (RatePrompt.callback != null) RatePrompt.callback.onCancelClicked();
        RatePrompt.askLater(activity);
    }
}
