/*
 * Component that sits between SingletonCImpl and the per-activity builders. It hands out
 * ActivityCBuilder instances bound to itself and exposes a retained lifecycle produced by an
 * EventFactoryProvider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedCImpl implements db.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, ib.a_2 {
    public final ActivityRetainedCImpl self = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * An EventFactoryProvider passed through jb.a_2.a; getActivityRetainedLifecycle reads its
     * result.
     */
    public final lb.a_2 provider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.provider = jb.a_2.a(new EventFactoryProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder that carries the singleton component and this instance
        // as its parent.
        return new ActivityCBuilder(this.singletonCImpl, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because EventFactoryProvider returns a RetainedLifecycleImpl, which Hilt
        // defines as an ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) this.provider.get();
    }
}
