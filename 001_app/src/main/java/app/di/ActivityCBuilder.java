/*
 * Collects the activity Hilt hands in, then builds the activity component over the singleton and
 * activity-retained components it was created with. activity returns this builder, so the call
 * chains into build.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component, ViewModelComponentImpl, for one activity.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Makes a fresh component on every call, sharing the two parent components.
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
