/*
 * Gives a fragment two lazily built objects: a g_2 component manager, whose d() yields the
 * injector, and an i_2 built from the inherited o() context and this fragment. That i_2 is what
 * o() returns as the fragment's Context. Attaching through B(Activity) or C(Context) builds the
 * i_2 once and then calls injectFragment. injectFragment runs a single time and copies values from
 * singleton providers into the subclass that the integer variant selects. I() clones the inflater
 * so layouts see an i_2, and f() routes the inherited ViewModelProvider.Factory through
 * CommonUtils.fragmentFactory.
 */
package app.editor.async;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.gardelia.settings.database.editor.view.ui.SettingsFragment;

import common.CommonUtils;
import app.settings.AnalyticsLogger;
import app.settings.RateAppManager;
import app.settings.RemoteConfigHolder;
import app.di.ActivityCImpl;
import app.di.SingletonCImpl;
import inject.ComponentProvider;
import app.onboarding.PreferencesHolder;
import app.settings.editor.SettingsRepository;
import app.clipboard.ui.FromClipboardFragment;
import app.clipboard.ui.ClipboardFragmentInjector;

// Shared Hilt base for several fragments; the variant selects which fragment gets injected.
public abstract class BaseHiltFragment extends androidx.fragment.app.a0_2 implements ComponentProvider {
    /**
     * Guards only the creation of fragmentComponentManager.
     */
    public final Object lock = new Object();
    /**
     * volatile for the same double-checked publication used in BaseHiltActivity: a non-null read
     * outside the lock must see a finished object.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 fragmentComponentManager;
    /**
     * The ensureComponentManager methods build this at most once; o() hands it out as the
     * fragment's Context and B compares against it on a repeat attach.
     */
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Result of d_2.w on the inherited context at the moment the wrapper was built; while true,
     * o() keeps returning the wrapper even if the inherited o() has become null.
     */
    public boolean contextAvailable;
    /**
     * Set before the casts in injectFragment, so a repeat call from B or C returns immediately.
     */
    public boolean injected = false;
    /**
     * Picks the subclass that injectFragment casts to: 0 Preferences, 1 RequirementsCenter, 2
     * Settings, any other value FromClipboardFragment.
     */
    public final int variant;

    public BaseHiltFragment(int variant) {
        this.variant = variant;
    }

    @Override
    public final void B(Activity activity) {
        switch (variant) {
            case 0:
                K = true;
                // A repeat attach passes only if no wrapper exists yet or g_2.b on the existing
                // wrapper gives this same Activity; a different one fails checkState with the
                // retained-fragment message.
                CommonUtils.checkState(
                        componentManager == null
                                || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager0();
                // Injecting from both B and C is harmless, because the injected flag makes the
                // second call return.
                injectFragment();
                break;
            case 1:
                K = true;
                CommonUtils.checkState(
                        componentManager == null
                                || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                injectFragment();
                break;
            case 2:
                K = true;
                CommonUtils.checkState(
                        componentManager == null
                                || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                injectFragment();
                break;
            default:
                K = true;
                CommonUtils.checkState(
                        componentManager == null
                                || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                injectFragment();
                break;
        }
    }

    @Override
    public final void C(Context context) {
        switch (variant) {
            case 0:
                super.C(context);
                // If B already built the wrapper, this leaves it as is; only the first attach
                // creates one.
                ensureComponentManager0();
                injectFragment();
                break;
            case 1:
                super.C(context);
                ensureComponentManager1();
                injectFragment();
                break;
            case 2:
                super.C(context);
                ensureComponentManager2();
                injectFragment();
                break;
            default:
                super.C(context);
                ensureComponentManager3();
                injectFragment();
                break;
        }
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                // cloneInContext returns an inflater whose context is the i_2 made from the
                // inherited inflater and this fragment, so views inflated through it see that
                // object instead of the plain context.
                LayoutInflater cloned_0 = super.I(savedInstanceState);
                return cloned_0.cloneInContext(new dagger.hilt.android.internal.managers.i_2(cloned_0, this));
            case 1:
                LayoutInflater cloned_1 = super.I(savedInstanceState);
                return cloned_1.cloneInContext(new dagger.hilt.android.internal.managers.i_2(cloned_1, this));
            case 2:
                LayoutInflater cloned_2 = super.I(savedInstanceState);
                return cloned_2.cloneInContext(new dagger.hilt.android.internal.managers.i_2(cloned_2, this));
            default:
                LayoutInflater cloned = super.I(savedInstanceState);
                return cloned.cloneInContext(new dagger.hilt.android.internal.managers.i_2(cloned, this));
        }
    }

    /**
     * Same check-lock-check as in BaseHiltActivity: the unlocked test skips the monitor once
     * built, and the locked test stops two racing threads from both creating one.
     */
    private dagger.hilt.android.internal.managers.g_2 lazyComponentManager0() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    private dagger.hilt.android.internal.managers.g_2 lazyComponentManager1() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    private dagger.hilt.android.internal.managers.g_2 lazyComponentManager2() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Object d() {
        // All cases return getComponentManager().d(), so the variant does not change the result;
        // injectFragment casts this value to each subclass's injector type.
        switch (variant) {
            case 0:
                return getComponentManager().d();
            case 1:
                return getComponentManager().d();
            case 2:
                return getComponentManager().d();
            default:
                return getComponentManager().d();
        }
    }

    public final dagger.hilt.android.internal.managers.g_2 getComponentManager() {
        switch (variant) {
            case 0:
                return lazyComponentManager0();
            case 1:
                return lazyComponentManager1();
            case 2:
                return lazyComponentManager2();
            default:
                if (fragmentComponentManager == null) {
                    synchronized (lock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = createComponentManager();
                        }
                    }
                }
                return fragmentComponentManager;
        }
    }

    /**
     * Returns a fresh g_2 on each call; only the locked path in getComponentManager stores one.
     */
    public final dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        switch (variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 1:
                return new dagger.hilt.android.internal.managers.g_2(this);
            case 2:
                return new dagger.hilt.android.internal.managers.g_2(this);
            default:
                return new dagger.hilt.android.internal.managers.g_2(this);
        }
    }

    /**
     * The flag is computed from the same inherited context at the moment the wrapper is built, and
     * neither is recomputed while the wrapper exists; all four ensure methods do exactly this.
     */
    public final void ensureComponentManager0() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.o(), this);
            contextAvailable = com.bumptech.glide.d_2.w(super.o());
        }
    }

    @Override
    public final ViewModelProvider.Factory f() {
        switch (variant) {
            case 0:
                // CommonUtils.fragmentFactory receives this fragment and the factory from
                // super.f(), and every variant takes this same path.
                return CommonUtils.fragmentFactory(this, super.f());
            case 1:
                return CommonUtils.fragmentFactory(this, super.f());
            case 2:
                return CommonUtils.fragmentFactory(this, super.f());
            default:
                return CommonUtils.fragmentFactory(this, super.f());
        }
    }

    public final void ensureComponentManager1() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.o(), this);
            contextAvailable = com.bumptech.glide.d_2.w(super.o());
        }
    }

    public final void ensureComponentManager2() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.o(), this);
            contextAvailable = com.bumptech.glide.d_2.w(super.o());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Because the flag is set before casting, a ClassCastException below leaves it true and
        // later attaches do not retry injection.
        this.injected = true;
        switch (variant) {
            case 0:
                // Variant 0 fills adapter, the RemoteConfigHolder that ActionClickListener2's
                // invite-link branch reads, and dialogHelper from the app preferences provider.
                PreferenceFragment preferencesFragment = (PreferenceFragment) this;
                PreferencesInjector injector0 = (PreferencesInjector) d();
                SingletonCImpl component0 = ((ActivityCImpl) injector0).singletonCImpl;
                preferencesFragment.adapter = (RemoteConfigHolder) component0.remoteConfigWrapperProvider.get();
                preferencesFragment.dialogHelper = (SettingsRepository) component0.appPreferencesProvider.get();
                break;
            case 1:
                RequirementsFragment requirementsFragment = (RequirementsFragment) this;
                RequirementsCenterInjector injector1 = (RequirementsCenterInjector) d();
                // RequirementsFragment receives only the AnalyticsLogger.
                requirementsFragment.appAnalytics = (AnalyticsLogger) ((ActivityCImpl) injector1)
                        .singletonCImpl.analyticsProvider.get();
                break;
            case 2:
                SettingsFragment settingsFragment = (SettingsFragment) this;
                SettingsInjector injector2 = (SettingsInjector) d();
                SingletonCImpl component2 = ((ActivityCImpl) injector2).singletonCImpl;
                settingsFragment.remoteConfig = (RemoteConfigHolder) component2.remoteConfigWrapperProvider.get();
                settingsFragment.rateAppManager = (RateAppManager) component2.contextServiceProvider.get();
                // A new balloon manager is created on each injection, wrapping the
                // singleton-scoped PrefsStore.
                settingsFragment.balloonManager =
                        new PreferencesHolder((SettingsRepository) component2.appPreferencesProvider.get());
                break;
            default:
                // FromClipboardFragment gets no fields here, but both casts must still succeed.
                FromClipboardFragment infoFragment = (FromClipboardFragment) this;
                ClipboardFragmentInjector injector = (ClipboardFragmentInjector) d();
                break;
        }
    }

    @Override
    public final Context o() {
        switch (variant) {
            case 0:
                // Example: once the wrapper exists with contextAvailable true, a call with the
                // inherited o() null still returns it; with that context null and the flag false,
                // the result is null.
                if (super.o() != null || contextAvailable) {
                    ensureComponentManager0();
                    return componentManager;
                }
                return null;
            case 1:
                if (super.o() != null || contextAvailable) {
                    ensureComponentManager1();
                    return componentManager;
                }
                return null;
            case 2:
                if (super.o() != null || contextAvailable) {
                    ensureComponentManager2();
                    return componentManager;
                }
                return null;
            default:
                if (super.o() != null || contextAvailable) {
                    ensureComponentManager3();
                    return componentManager;
                }
                return null;
        }
    }

    public final void ensureComponentManager3() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.o(), this);
            contextAvailable = com.bumptech.glide.d_2.w(super.o());
        }
    }
}
