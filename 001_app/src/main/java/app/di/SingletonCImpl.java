package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import java.util.Collections;
import java.util.Set;

import app.modules.AppModule;

import javax.inject.Provider;

/**
 * Application-wide component. Each provider field is mc.f_2.l over this component plus an id that
 * selects a case in SwitchingProvider.get().
 */
public final class SingletonCImpl implements ApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final AppModule applicationModule;

    public final Provider appPreferencesProvider;

    public final Provider analyticsProvider;

    public final Provider contextServiceProvider;

    public final Provider configSettingsProvider;

    public final Provider remoteConfigProvider;

    public final Provider remoteConfigWrapperProvider;

    public final Provider dataSourceProvider;

    public final Provider localSourceProvider;

    public final Provider remoteSourceProvider;

    public final Provider androidPropertiesRepoProvider;

    public final Provider propertiesParserProvider;

    public final Provider xmlParserProvider;

    public final Provider dataManagerProvider;

    public final Provider remoteConfigValidatedProvider;

    public final Provider parametersDatabaseProvider;

    public final Provider backupsDatabaseProvider;

    public final Provider permissionDeniedProvider;

    public final Provider backupDaoProvider;

    public final Provider backupsDatabaseHolderProvider;

    public final Provider tablesProvider;

    public SingletonCImpl(AppModule applicationModule, ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        // The id, not the field name, decides what get() returns. For example
        // contextServiceProvider (2) yields RateAppManager, backupDaoProvider (17)
        // CloudBackupRepository, backupsDatabaseHolderProvider (15) BackupRepository and
        // tablesProvider (19) DataManagerHolder.
        this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.contextServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        // SwitchingProvider reads these fields only inside get(). Every field must therefore be
        // assigned before this component is handed out, whatever the order of assignment here.
        this.configSettingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.remoteConfigWrapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.dataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.localSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.remoteSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.androidPropertiesRepoProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.propertiesParserProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.xmlParserProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.remoteConfigValidatedProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.parametersDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.backupsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.permissionDeniedProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.backupDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.backupsDatabaseHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.tablesProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

    /** No binding disables the fragment getContext fix. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
