/*
 * Provider whose get builds a new RetainedLifecycleImpl on every call; ActivityRetainedCImpl uses
 * it as the source of its retained lifecycle.
 */
package app.di;

import lb.a_2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class EventFactoryProvider implements a_2 {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
