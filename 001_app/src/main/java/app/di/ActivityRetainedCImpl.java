package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl implements db.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
    public final ActivityRetainedCImpl self = this;

    public final SingletonCImpl singletonCImpl;

    public final lb.a_2 provider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The wrapped provider is created once per ActivityRetainedCImpl, so every user of this
        // component goes through the same provider object.
        this.provider = DoubleCheck.provider(new EventFactoryProvider());
    }
}
