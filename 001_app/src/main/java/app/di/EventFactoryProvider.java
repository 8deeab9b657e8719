package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Returns a new g_2 on every call. ActivityRetainedCImpl passes it through jb.a_2.a.
 */
public final class EventFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
