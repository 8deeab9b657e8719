/*
 * App-wide component that holds one provider field per shared dependency, each made in the
 * constructor by mc.f_2.l with an integer id. The ids line up with the cases of
 * SwitchingProvider.get: dataManagerProvider uses 6, its readers cast the result to
 * SettingsViewModel, and case 6 builds a SettingsViewModel. SwitchingProvider and
 * ViewModelSwitchingProvider read these fields to reach each other's dependencies, and
 * retainedComponentBuilder starts the chain of components below this one.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import java.util.Collections;
import java.util.Set;

import app.modules.AppModule;

import lb.a_2;

public final class SingletonCImpl implements ApplicationComponent, eb.a_2,
        dagger.hilt.android.internal.managers.d_2, ib.a_2 {
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Supplies the Context, through its field b, that many SwitchingProvider cases read.
     */
    public final hb.a_2 applicationContextModule;

    /**
     * AppModule instance read by the Firebase, database and backup cases of SwitchingProvider.
     */
    public final AppModule applicationModule;

    /**
     * Id 0, a SettingsRepository; HiltBaseApplication, LauncherViewModel and the backup repository
     * all read it.
     */
    public final a_2 appPreferencesProvider;

    public final a_2 analyticsProvider;

    public final a_2 contextServiceProvider;

    public final a_2 configSettingsProvider;

    public final a_2 remoteConfigProvider;

    public final a_2 remoteConfigWrapperProvider;

    public final a_2 dataSourceProvider;

    public final a_2 localSourceProvider;

    public final a_2 remoteSourceProvider;

    public final a_2 androidPropertiesRepoProvider;

    public final a_2 propertiesParserProvider;

    public final a_2 xmlParserProvider;

    public final a_2 dataManagerProvider;

    public final a_2 remoteConfigValidatedProvider;

    public final a_2 parametersDatabaseProvider;

    public final a_2 backupsDatabaseProvider;

    public final a_2 permissionDeniedProvider;

    public final a_2 backupDaoProvider;

    public final a_2 backupsDatabaseHolderProvider;

    public final a_2 tablesProvider;

    public SingletonCImpl(AppModule applicationModule, hb.a_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        // Ids are not assigned in numeric order (5, 4, 3, and later 16, 18, 17, 15). Each provider
        // is set before any provider whose SwitchingProvider case reads it: configSettingsProvider
        // (5) comes before remoteConfigProvider (4), whose case reads it. A new entry belongs
        // after the providers its case reads.
        this.appPreferencesProvider = mc.f_2.l(this, 0);
        this.analyticsProvider = mc.f_2.l(this, 1);
        this.contextServiceProvider = mc.f_2.l(this, 2);
        this.configSettingsProvider = mc.f_2.l(this, 5);
        this.remoteConfigProvider = mc.f_2.l(this, 4);
        this.remoteConfigWrapperProvider = mc.f_2.l(this, 3);
        this.dataSourceProvider = mc.f_2.l(this, 7);
        this.localSourceProvider = mc.f_2.l(this, 8);
        this.remoteSourceProvider = mc.f_2.l(this, 9);
        this.androidPropertiesRepoProvider = mc.f_2.l(this, 10);
        this.propertiesParserProvider = mc.f_2.l(this, 11);
        this.xmlParserProvider = mc.f_2.l(this, 12);
        this.dataManagerProvider = mc.f_2.l(this, 6);
        this.remoteConfigValidatedProvider = mc.f_2.l(this, 13);
        this.parametersDatabaseProvider = mc.f_2.l(this, 14);
        this.backupsDatabaseProvider = mc.f_2.l(this, 16);
        this.permissionDeniedProvider = mc.f_2.l(this, 18);
        this.backupDaoProvider = mc.f_2.l(this, 17);
        this.backupsDatabaseHolderProvider = mc.f_2.l(this, 15);
        this.tablesProvider = mc.f_2.l(this, 19);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call starts a new retained component rooted at this singleton.
        return new ActivityRetainedCBuilder(this);
    }

    /** No binding disables the fragment getContext fix. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
