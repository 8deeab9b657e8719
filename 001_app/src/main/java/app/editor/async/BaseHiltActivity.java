/*
 * Holds one component manager per activity instance, built lazily, and uses it to fill that
 * activity's injected fields. A final integer set at construction picks which concrete activity
 * the instance is cast to. The constructor passes m() a ContextAvailableListener whose code is
 * derived from that integer. d() returns the component from getComponentManager(), which builds
 * the single b_2 under double-checked locking. injectActivity() casts both this and d() to the
 * types for its variant and copies provider values into the activity's fields, while f() routes
 * the inherited ViewModelProvider.Factory through CommonUtils.activityFactory.
 */
package app.editor.async;

import android.app.Activity;

import com.gardelia.settings.database.editor.view.ui.DescriptionDialogActivity;
import com.gardelia.settings.database.editor.view.ui.FeedbackActivity;
import com.gardelia.settings.database.editor.view.ui.LauncherActivity;
import com.gardelia.settings.database.editor.view.ui.MainActivity;
import com.gardelia.settings.database.editor.view.ui.SearchActivity;
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

import androidx.lifecycle.ViewModelProvider;

import common.CommonUtils;
import compat.CompatActivity;
import compat.ContextAvailableListener;
import app.settings.AnalyticsLogger;
import app.settings.RateAppManager;
import app.settings.RemoteConfigHolder;
import app.di.ViewModelComponentImpl;
import app.di.SingletonCImpl;
import inject.ComponentProvider;

// Shared Hilt base for several activities; the variant selects which activity gets injected.
public abstract class BaseHiltActivity extends CompatActivity implements ComponentProvider {
    /**
     * Monitor used only for the creation step; reads of a manager that already exists never take
     * it.
     */
    public final Object lock = new Object();
    /**
     * volatile so that a thread seeing it non-null outside the lock also sees a fully built
     * manager, which the double-checked creation relies on.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    /**
     * Set before any field is written in injectActivity, so a second call, including one made
     * while the first is still running on the same thread, returns at once.
     */
    public boolean injected = false;
    /**
     * 0 means DescriptionDialogActivity, 1 FeedbackActivity, 2 LauncherActivity, 3 MainActivity, 4
     * SearchActivity and any other value SettingDetailsActivity; a subclass passing a mismatched
     * value fails with ClassCastException in injectActivity.
     */
    public final int variant;

    public BaseHiltActivity(int variant) {
        this.variant = variant;
        // The listener code is variant plus one for variants 1 to 5 and 1 for every other value:
        // variant 3 registers code 4, while variants 0 and 6 both register code 1.
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    if (variant != 4) {
                        if (variant != 5) {
                            this.m(new ContextAvailableListener(this, 1));
                        } else {
                            this.m(new ContextAvailableListener(this, 6));
                        }
                    } else {
                        this.m(new ContextAvailableListener(this, 5));
                    }
                } else {
                    this.m(new ContextAvailableListener(this, 4));
                }
            } else {
                this.m(new ContextAvailableListener(this, 3));
            }
        } else {
            this.m(new ContextAvailableListener(this, 2));
        }
    }

    /**
     * The unlocked null test keeps the common path free of the monitor; the second test inside the
     * lock stops two threads that both saw null from each building a manager.
     */
    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager0() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same check-lock-check over the same field as lazyComponentManager0, as are the two helpers
     * after it.
     */
    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager1() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager2() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager3() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager4() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object d() {
        // Every case delegates the same way, so the result never depends on the variant; the first
        // call also builds the manager.
        switch (variant) {
            case 0:
                return getComponentManager().d();
            case 1:
                return getComponentManager().d();
            case 2:
                return getComponentManager().d();
            case 3:
                return getComponentManager().d();
            case 4:
                return getComponentManager().d();
            default:
                return getComponentManager().d();
        }
    }

    @Override
    public final ViewModelProvider.Factory f() {
        switch (variant) {
            case 0:
                // CommonUtils.activityFactory receives this activity and the factory from
                // super.f(), and every variant takes this same path.
                return CommonUtils.activityFactory(this, super.f());
            case 1:
                return CommonUtils.activityFactory(this, super.f());
            case 2:
                return CommonUtils.activityFactory(this, super.f());
            case 3:
                return CommonUtils.activityFactory(this, super.f());
            case 4:
                return CommonUtils.activityFactory(this, super.f());
            default:
                return CommonUtils.activityFactory(this, super.f());
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        switch (variant) {
            case 0:
                return lazyComponentManager0();
            case 1:
                return lazyComponentManager1();
            case 2:
                return lazyComponentManager2();
            case 3:
                return lazyComponentManager3();
            case 4:
                return lazyComponentManager4();
            default:
                // The default case inlines the same check-lock-check as the private helpers.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Each call returns a new b_2 bound to this activity; calling it directly yields a manager
     * separate from the stored one.
     */
    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch (variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 2:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 3:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 4:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            default:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
        }
    }

    public final void injectActivity() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // In each branch, the cast of d() to the injector interface and the cast to
        // ViewModelComponentImpl must both hold for the component that createComponentManager
        // produced.
        switch (variant) {
            case 0:
                DescriptionDialogActivity activity0 = (DescriptionDialogActivity) this;
                SingletonCImpl component0 =
                        ((ViewModelComponentImpl) (EditorActivityInjector) d()).singletonCImpl;
                // For this activity the AnalyticsLogger goes into the field named viewModel.
                activity0.viewModel = (AnalyticsLogger) component0.analyticsProvider.get();
                RateAppManager rateAppManager0 = (RateAppManager) component0.contextServiceProvider.get();
                break;
            case 1:
                FeedbackActivity activity1 = (FeedbackActivity) this;
                SingletonCImpl component1 =
                        ((ViewModelComponentImpl) (EditorHostInjector) d()).singletonCImpl;
                activity1.appAnalytics = (AnalyticsLogger) component1.analyticsProvider.get();
                activity1.rateAppManager = (RateAppManager) component1.contextServiceProvider.get();
                break;
            case 2:
                LauncherActivity activity2 = (LauncherActivity) this;
                // LauncherActivity gets no fields, but both casts still run and still fail on a
                // wrong type.
                EditorScreenInjector injector2 = (EditorScreenInjector) d();
                break;
            case 3:
                MainActivity activity3 = (MainActivity) this;
                EditorWindowInjector injector3 = (EditorWindowInjector) d();
                SingletonCImpl component3 = ((ViewModelComponentImpl) injector3).singletonCImpl;
                activity3.appAnalytics = (AnalyticsLogger) component3.analyticsProvider.get();
                // MainActivity is the only variant that also receives the RemoteConfigHolder.
                activity3.remoteConfig = (RemoteConfigHolder) component3.remoteConfigWrapperProvider.get();
                activity3.rateAppManager = (RateAppManager) component3.contextServiceProvider.get();
                break;
            case 4:
                SearchActivity activity4 = (SearchActivity) this;
                SingletonCImpl component4 =
                        ((ViewModelComponentImpl) (EditorPanelInjector) d()).singletonCImpl;
                AnalyticsLogger appAnalytics4 = (AnalyticsLogger) component4.analyticsProvider.get();
                break;
            default:
                SettingDetailsActivity activity5 = (SettingDetailsActivity) this;
                activity5.dataSource = (AnalyticsLogger) ((ViewModelComponentImpl) (EditorViewInjector) d())
                        .singletonCImpl.analyticsProvider.get();
                break;
        }
    }
}
