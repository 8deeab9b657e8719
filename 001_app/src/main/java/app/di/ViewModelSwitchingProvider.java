/*
 * Builds the object for one id, 0 to 8, every time get is called. Ids 0, 1 and 3 to 8 are the view
 * models in ViewModelCImpl's map, and id 2 is the event logger that ViewModelCImpl wraps and
 * shares. Dependencies come from SingletonCImpl's providers and from ViewModelCImpl's static
 * helpers, which create fresh repository objects for each view model. Any other id throws
 * AssertionError.
 */
package app.di;

import kotlinx.coroutines.CoroutineScope;

import app.settings.editor.SettingsRepository;
import app.settings.editor.SettingsViewModel;

import android.app.Application;

import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;

import app.backup.BackupRepository;

import app.settings.AnalyticsLogger;
import app.settings.RemoteConfigHolder;

import app.settings.edit.DataManagerHolder;

import app.jobs.ParameterEventLoggerImpl;

import app.modules.AppModule;

import lb.a_2;

public final class ViewModelSwitchingProvider implements a_2 {
    public final SingletonCImpl singletonCImpl;

    public final ViewModelCImpl viewModelCImpl;

    /**
     * Picks the case in get; the valid range is 0 to 8.
     */
    public final int id;

    public ViewModelSwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl,
            int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
        case 0: // com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel
        return new LauncherViewModel((SettingsRepository) singletonCImpl.appPreferencesProvider.get());

        case 1: // com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
        // MainViewModel calls both helpers, so each instance gets its own SettingsRepositoryImpl
        // and SettingsRepositoryWrapperImpl, while the singleton dependencies are shared through
        // their providers. Its BackupRepository comes from backupsDatabaseHolderProvider, which is
        // singleton case 15.
        return new MainViewModel(ia.a_2.a(singletonCImpl.applicationContextModule), (SettingsViewModel) singletonCImpl.dataManagerProvider.get(), (SettingsRepository) singletonCImpl.appPreferencesProvider.get(), (AnalyticsLogger) singletonCImpl.analyticsProvider.get(), (RemoteConfigHolder) singletonCImpl.remoteConfigValidatedProvider.get(), (ParametersDatabase) singletonCImpl.parametersDatabaseProvider.get(), (BackupRepository) singletonCImpl.backupsDatabaseHolderProvider.get(), ViewModelCImpl.createPermissionHandler(viewModelCImpl), ViewModelCImpl.createPermissionRequester(viewModelCImpl));

        case 2: // app.jobs.ParameterEventLoggerImpl
            {
                // appModule and viewModelCImpl.applicationModule are the same object, so the scope
                // below comes from the module that is checked here.
                AppModule appModule = viewModelCImpl.applicationModule;
                Application application = ia.a_2.a(singletonCImpl.applicationContextModule);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) singletonCImpl.analyticsProvider.get();
                CoroutineScope provided = viewModelCImpl.applicationModule.provideApplicationScope();
                appModule.getClass();
                a9.c_2.J(analyticsLogger, "appAnalytics");
                // ViewModelCImpl reaches this case only through appAnalyticsProvider. Its helpers,
                // not the view models themselves, consume the result.
                return new ParameterEventLoggerImpl(application, analyticsLogger, provided);
            }

        case 3: // com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
        return new OnBoardingViewModel(ia.a_2.a(singletonCImpl.applicationContextModule), (SettingsRepository) singletonCImpl.appPreferencesProvider.get());

        case 4: // com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel
        return new PreferenceDialogViewModel((SettingsRepository) singletonCImpl.appPreferencesProvider.get());

        case 5: // com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel
        return new RequirementsViewModel(ia.a_2.a(singletonCImpl.applicationContextModule), (AnalyticsLogger) singletonCImpl.analyticsProvider.get());

        case 6: // com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel
        // Reads the DataManagerHolder through tablesProvider, which is singleton case 19, instead
        // of reading the SettingsViewModel directly.
        return new SearchResultsViewModel((DataManagerHolder) singletonCImpl.tablesProvider.get(), (AnalyticsLogger) singletonCImpl.analyticsProvider.get(), ViewModelCImpl.createPermissionHandler(viewModelCImpl), ViewModelCImpl.createPermissionRequester(viewModelCImpl));

        case 7: // com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel
        // This constructor takes the requester before the handler, the reverse of the order in
        // cases 1 and 6. Swapping these arguments changes which object each parameter receives.
        return new SettingDetailsViewModel(ia.a_2.a(singletonCImpl.applicationContextModule), (SettingsViewModel) singletonCImpl.dataManagerProvider.get(), (ParametersDatabase) singletonCImpl.parametersDatabaseProvider.get(), (AnalyticsLogger) singletonCImpl.analyticsProvider.get(), ViewModelCImpl.createPermissionRequester(viewModelCImpl), ViewModelCImpl.createPermissionHandler(viewModelCImpl));

        case 8: // com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
        // Reads the same BackupRepository provider that MainViewModel uses.
        return new TablesBackupViewModel((BackupRepository) singletonCImpl.backupsDatabaseHolderProvider.get());

        // Fails at the first get for an id outside 0 to 8. For example, id 9 throws
        // AssertionError(9).
        default: throw new AssertionError(id);
        }
    }
}
