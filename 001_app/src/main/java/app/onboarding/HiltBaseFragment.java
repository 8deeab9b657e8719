/*
 * Base class for a Hilt fragment. It builds a context object (componentManager) from super.o()
 * and, on demand, a generated component guarded by componentLock. B and C are two attach paths.
 * Both call ensureComponentManager and then, only once, cast d() to ImageFragmentInjector and the
 * fragment to ImageFragment, so the concrete fragment must be an ImageFragment or the cast fails.
 * o() returns componentManager as the fragment's context, and I() clones the inflater around a new
 * i_2 built from it.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import a9.c_2;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends o5.i_2 implements ib.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * volatile lets the unlocked first read in d() see a fully built object and never a half-built
     * one.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        this.K = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // The condition holds on a first attach, when there is no componentManager yet, or when
        // g_2.b of the existing one is this same activity.
        c_2.K(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // injected makes the injection step run once, even when both B and C are called.
        if (!this.injected) {
            this.injected = true;
            ImageFragmentInjector injector = (ImageFragmentInjector) d();
            ImageFragment fragment = (ImageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ImageFragmentInjector injector = (ImageFragmentInjector) d();
            ImageFragment fragment = (ImageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily created under a lock, checked twice
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.o(), this);
            this.contextReady = com.bumptech.glide.d_2.w(super.o());
        }
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return c_2.s0(this, super.f());
    }

    @Override
    public final Context o() {
        // Returns null only when super.o() is null and contextReady is false. contextReady is set
        // only in ensureComponentManager, so when it is true the earlier componentManager is still
        // returned.
        if (super.o() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
