package app.settings;

import android.app.Activity;

import java.util.Objects;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final Activity activity;
    public final RateAppManager rateAppManager;

    public BackPressCallback(Boolean enabled, Activity activity, RateAppManager rateAppManager) {
        super(enabled);
        this.activity = activity;
        this.rateAppManager = rateAppManager;
    }

    @Override
    public final void handleOnBackPressed() {
        // The callback disables itself first, so later back presses skip it. Then c runs if set,
        // and the review launches with false.
        setEnabled(false);

        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        Runnable afterReview = activity::onBackPressed;
        this.rateAppManager.launchReview(activity, afterReview, false);
    }
}
