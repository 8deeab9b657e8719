package t5;

import android.content.Context;

import app.di.SingletonCImpl;
import app.modules.AppModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * R8-merged lambda class; the one case the tree uses, kind 29, is the Hilt application's component supplier: it
 * builds the singleton component over the application's context module.
 */
public final class f_2 implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new SingletonCImpl(new AppModule(), new hb.a_2((Context) this.owner));
    }
}
