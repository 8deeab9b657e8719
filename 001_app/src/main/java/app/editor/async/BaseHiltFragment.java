package app.editor.async;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.gardelia.settings.database.editor.view.ui.SettingsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import app.settings.AnalyticsLogger;
import app.settings.RateAppManager;
import app.settings.RemoteConfigHolder;
import app.di.ActivityCImpl;
import app.di.SingletonCImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.touch.ItemTouchCallback;
import app.settings.editor.SettingsRepository;
import screens.InfoFragment;
import screens.InfoInjector;

// Shared Hilt base for several fragments; the variant selects which fragment gets injected.
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    /**
     * Volatile because getComponentManager reads it outside the lock in double-checked creation.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Not volatile. It is created only by the ensureComponentManager methods and is replaced only
     * while it is null.
     */
    public ContextWrapper componentManager;
    /**
     * Records the result of d_2.w for the context present when componentManager was created. While
     * true, o() keeps returning the wrapper even after super.o() becomes null.
     */
    public boolean contextAvailable;
    public boolean injected = false;
    /**
     * Picks the subclass that injectFragment casts to: 0 Preferences, 1 RequirementsCenter, 2
     * Settings, any other value InfoFragment.
     */
    public final int variant;

    public BaseHiltFragment(int variant) {
        this.variant = variant;
    }

    /**
     * The check passes on the first attach, while componentManager is null. After that it passes
     * only if g_2.b(componentManager) is this same activity; otherwise it throws with the given
     * message.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager0();
                injectFragment();
                break;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                injectFragment();
                break;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                injectFragment();
                break;
            default:
                super.onAttach(activity);
                Preconditions.checkState(
                        componentManager == null
                                || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                injectFragment();
                break;
        }
    }

    /**
     * Both attach paths call ensure and injectFragment. The injected flag makes the second path's
     * injection a no-op.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0:
                super.onAttach(context);
                ensureComponentManager0();
                injectFragment();
                break;
            case 1:
                super.onAttach(context);
                ensureComponentManager1();
                injectFragment();
                break;
            case 2:
                super.onAttach(context);
                ensureComponentManager2();
                injectFragment();
                break;
            default:
                super.onAttach(context);
                ensureComponentManager3();
                injectFragment();
                break;
        }
    }

    /**
     * Every call returns a clone of the base inflater whose context is a new i_2 built from that
     * inflater and this fragment. Nothing is cached between calls.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                LayoutInflater cloned_0 = super.onGetLayoutInflater(savedInstanceState);
                return cloned_0.cloneInContext(FragmentComponentManager.createContextWrapper(cloned_0, this));
            case 1:
                LayoutInflater cloned_1 = super.onGetLayoutInflater(savedInstanceState);
                return cloned_1.cloneInContext(FragmentComponentManager.createContextWrapper(cloned_1, this));
            case 2:
                LayoutInflater cloned_2 = super.onGetLayoutInflater(savedInstanceState);
                return cloned_2.cloneInContext(FragmentComponentManager.createContextWrapper(cloned_2, this));
            default:
                LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
                return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
        }
    }

    /**
     * Same double-checked creation as getComponentManager's default branch, using this fragment's
     * lock.
     */
    private FragmentComponentManager lazyComponentManager0() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    private FragmentComponentManager lazyComponentManager1() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    private FragmentComponentManager lazyComponentManager2() {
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
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
     * Each call builds a new manager. Only getComponentManager caches it, so a direct call gives
     * an uncached instance.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Only the first call builds the wrapper from super.o(). Later calls keep it even if the base
     * context changes, which is why B rejects a different activity.
     */
    public final void ensureComponentManager0() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void ensureComponentManager1() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager2() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the casts and provider calls. If one of them throws, injection is not
     * retried.
     */
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        switch (variant) {
            case 0:
                PreferenceFragment preferencesFragment = (PreferenceFragment) this;
                PreferencesInjector injector0 = (PreferencesInjector) generatedComponent();
                SingletonCImpl component0 = ((ActivityCImpl) injector0).singletonCImpl;
                preferencesFragment.adapter = (RemoteConfigHolder) component0.remoteConfigWrapperProvider.get();
                preferencesFragment.dialogHelper = (SettingsRepository) component0.appPreferencesProvider.get();
                break;
            case 1:
                RequirementsFragment requirementsFragment = (RequirementsFragment) this;
                RequirementsCenterInjector injector1 = (RequirementsCenterInjector) generatedComponent();
                requirementsFragment.appAnalytics = (AnalyticsLogger) ((ActivityCImpl) injector1)
                        .singletonCImpl.analyticsProvider.get();
                break;
            case 2:
                SettingsFragment settingsFragment = (SettingsFragment) this;
                SettingsInjector injector2 = (SettingsInjector) generatedComponent();
                SingletonCImpl component2 = ((ActivityCImpl) injector2).singletonCImpl;
                settingsFragment.remoteConfig = (RemoteConfigHolder) component2.remoteConfigWrapperProvider.get();
                settingsFragment.rateAppManager = (RateAppManager) component2.contextServiceProvider.get();
                // A new ItemTouchCallback is created on each injection, wrapping the
                // singleton-scoped PrefsStore.
                settingsFragment.itemTouchCallback =
                        new ItemTouchCallback((SettingsRepository) component2.appPreferencesProvider.get());
                break;
            default:
                InfoFragment infoFragment = (InfoFragment) this;
                InfoInjector injector = (InfoInjector) generatedComponent();
                break;
        }
    }

    /**
     * Returns the wrapper rather than the base context. Gives null only when there is no base
     * context and contextAvailable is false. Calling it with a base context present creates the
     * wrapper if none exists.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                if (super.getContext() != null || contextAvailable) {
                    ensureComponentManager0();
                    return componentManager;
                }
                return null;
            case 1:
                if (super.getContext() != null || contextAvailable) {
                    ensureComponentManager1();
                    return componentManager;
                }
                return null;
            case 2:
                if (super.getContext() != null || contextAvailable) {
                    ensureComponentManager2();
                    return componentManager;
                }
                return null;
            default:
                if (super.getContext() != null || contextAvailable) {
                    ensureComponentManager3();
                    return componentManager;
                }
                return null;
        }
    }

    public final void ensureComponentManager3() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
