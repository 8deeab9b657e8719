/*
 * When its handler a() fires, this back-press handler sets the inherited field a to false and runs
 * any function held in the inherited field c. It then gives the activity to
 * RateAppManager.launchReview with activity::finish as the follow-up action, so the activity is
 * never finished directly here.
 */
package app.settings;

import android.app.Activity;

import java.util.Objects;

public final class BackPressCallback extends androidx.activity.o_2 {
    public final Activity activity;
    public final RateAppManager rateAppManager;

    public BackPressCallback(Boolean enabled, Activity activity, RateAppManager rateAppManager) {
        super(enabled);
        this.activity = activity;
        this.rateAppManager = rateAppManager;
    }

    @Override
    public final void a() {
        this.a = false;
        kotlin.jvm.functions.Function0 callback = this.c;
        // Field c may be null, so the check comes before the call.
        if (callback != null) {
            callback.invoke();
        }

        Activity activity = this.activity;
        // This fails fast with a NullPointerException before the method reference to finish is
        // built.
        Objects.requireNonNull(activity);
        Runnable afterReview = activity::finish;
        this.rateAppManager.launchReview(activity, afterReview, false);
    }
}
