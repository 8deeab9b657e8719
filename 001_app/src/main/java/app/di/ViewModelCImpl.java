/*
 * Per-view-model component that creates nine ViewModelSwitchingProviders, ids 0 to 8, all bound to
 * itself and the singleton. Id 2 builds the shared ParameterEventLoggerImpl and is stored wrapped
 * through jb.a_2.a. The other eight are exposed by class name in getHiltViewModelMap. The two
 * static helpers build the repository objects that MainViewModel, SearchResultsViewModel and
 * SettingDetailsViewModel take, reading both singleton providers and the wrapped id 2 provider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

import app.settings.AnalyticsLogger;
import app.settings.editor.SettingsViewModel;

import com.gardelia.settings.database.editor.data.database.ParametersDatabase;

import app.jobs.ParameterEventLogger;
import app.jobs.SettingsRepositoryImpl;
import app.jobs.SettingsRepositoryWrapperImpl;

import app.modules.AppModule;

public final class ViewModelCImpl implements gb.e_2, ib.a_2 {
    public final SingletonCImpl singletonCImpl;

    /**
     * Source of provideApplicationScope for both helpers and for case 2 of
     * ViewModelSwitchingProvider.
     */
    public final AppModule applicationModule;

    public final ViewModelSwitchingProvider launcherViewModelProvider;

    /**
     * Id 2, the event logger. It is the only provider here passed through jb.a_2.a; both static
     * helpers cast its result to ParameterEventLogger.
     */
    public final lb.a_2 appAnalyticsProvider;

    public final ViewModelSwitchingProvider mainViewModelProvider;

    public final ViewModelSwitchingProvider onBoardingViewModelProvider;

    public final ViewModelSwitchingProvider preferenceDialogViewModelProvider;

    public final ViewModelSwitchingProvider requirementsViewModelProvider;

    public final ViewModelSwitchingProvider searchResultsViewModelProvider;

    public final ViewModelSwitchingProvider settingDetailsViewModelProvider;

    public final ViewModelSwitchingProvider tablesBackupViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            AppModule applicationModuleParam) {
        this.singletonCImpl = singletonCImpl;
        this.applicationModule = applicationModuleParam;
        // Launcher is id 0 and main is id 1, then 3 to 8 follow in map order. Id 2 is not a view
        // model, so it has no map entry.
        this.launcherViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 0);
        this.appAnalyticsProvider = jb.a_2.a(new ViewModelSwitchingProvider(singletonCImpl, this, 2));
        this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 1);
        this.onBoardingViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 3);
        this.preferenceDialogViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 4);
        this.requirementsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 5);
        this.searchResultsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 6);
        this.settingDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 7);
        this.tablesBackupViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, this, 8);
    }

    /**
     * Builds a new SettingsRepositoryImpl on each call from the SettingsViewModel (singleton case
     * 6), the logger (id 2), ParametersDatabase (case 14), AnalyticsLogger (case 1) and a scope
     * from AppModule. The constructor takes them in a different order from the one they are read
     * in: database and analytics come before the logger.
     */
    public static SettingsRepositoryImpl createPermissionHandler(ViewModelCImpl viewModelCImpl) {
        SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
        SettingsViewModel dataManager = (SettingsViewModel) singletonCImpl.dataManagerProvider.get();
        ParameterEventLogger permissionDeniedDelegate = (ParameterEventLogger) viewModelCImpl.appAnalyticsProvider.get();
        ParametersDatabase database = (ParametersDatabase) singletonCImpl.parametersDatabaseProvider.get();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) singletonCImpl.analyticsProvider.get();
        // provideApplicationScope is called again on every helper call, not cached in this
        // component.
        CoroutineScope provided = viewModelCImpl.applicationModule.provideApplicationScope();
        a9.c_2.J(dataManager, "dataManager");
        a9.c_2.J(permissionDeniedDelegate, "permissionDeniedDelegate");
        a9.c_2.J(database, "parametersDatabase");
        a9.c_2.J(analyticsLogger, "appAnalytics");
        return new SettingsRepositoryImpl(dataManager, database, analyticsLogger, permissionDeniedDelegate, provided);
    }

    /**
     * Lighter sibling of createPermissionHandler: a new SettingsRepositoryWrapperImpl on each
     * call, built from the SettingsViewModel, the logger and a scope only.
     */
    public static SettingsRepositoryWrapperImpl createPermissionRequester(ViewModelCImpl viewModelCImpl) {
        SettingsViewModel dataManager = (SettingsViewModel) viewModelCImpl.singletonCImpl.dataManagerProvider.get();
        ParameterEventLogger permissionDeniedDelegate = (ParameterEventLogger) viewModelCImpl.appAnalyticsProvider.get();
        CoroutineScope provided = viewModelCImpl.applicationModule.provideApplicationScope();
        a9.c_2.J(dataManager, "dataManager");
        a9.c_2.J(permissionDeniedDelegate, "permissionDeniedDelegate");
        return new SettingsRepositoryWrapperImpl(dataManager, permissionDeniedDelegate, provided);
    }

    /**
     * The view model providers by class name; Hilt's factory looks a requested view model up here.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The eight string keys and their providers must match the same eight names in
        // ViewModelComponentImpl.getHiltInternalFactoryFactory. A name missing from either map is
        // not served by this factory. The raw Provider casts let the typed fields sit in a map of
        // Provider<ViewModel>.
        return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8).put("com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel", (Provider) launcherViewModelProvider).put("com.gardelia.settings.database.editor.view.viewmodel.MainViewModel", (Provider) mainViewModelProvider).put("com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel", (Provider) onBoardingViewModelProvider).put("com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel", (Provider) preferenceDialogViewModelProvider).put("com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel", (Provider) requirementsViewModelProvider).put("com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel", (Provider) searchResultsViewModelProvider).put("com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel", (Provider) settingDetailsViewModelProvider).put("com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel", (Provider) tablesBackupViewModelProvider).build());
    }

    /** No view model is built with assisted injection. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
