/*
 * Builds the objects the tests use; they share one Application, one coroutine scope and one
 * analytics logger. The settings provider is registered and Firebase is started before anything
 * else is built. Next come the view model over six settings sources and the Room database. The
 * event logger follows, and the repository and wrapper are built from these.
 */
package testing

import android.app.Application
import androidx.room.Room
import app.jobs.ParameterEventLoggerImpl
import app.jobs.SettingsRepositoryImpl
import app.jobs.SettingsRepositoryWrapperImpl
import app.settings.AnalyticsLogger
import app.settings.edit.GlobalSettingsSource
import app.settings.edit.JavaPropertiesSource
import app.settings.edit.LinuxEnvSource
import app.settings.edit.SecureSettingsSource
import app.settings.edit.SystemSettingsSource
import app.settings.editor.SettingsViewModel
import com.android.providers.settings.SettingsProvider
import com.gardelia.settings.database.editor.data.database.ParametersDatabase
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The part of the DI graph the tests use, built as app/di/SwitchingProvider and ViewModelCImpl build it, on the
 * settings provider stand-in and a FirebaseApp with local options (nothing in the app starts one yet).
 */
class AppGraph {
    val app: Application = RuntimeEnvironment.getApplication()
    val dataManager: SettingsViewModel
    val database: ParametersDatabase
    val analytics: AnalyticsLogger
    /**
     * Because of the SupervisorJob, one failing coroutine in this scope does not cancel the
     * others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val logger: ParameterEventLoggerImpl
    val repository: SettingsRepositoryImpl
    val wrapper: SettingsRepositoryWrapperImpl

    init {
        // The settings provider is created first, under the authority "settings", so that the
        // three settings sources built on app below can reach it.
        Robolectric.buildContentProvider(SettingsProvider::class.java).create("settings")
        // FirebaseApp.initializeApp throws if a default app already exists, as one from an earlier
        // graph would.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("local").setProjectId("local").build())
        dataManager = SettingsViewModel(
            SystemSettingsSource(app), SecureSettingsSource(app), GlobalSettingsSource(app),
            AndroidPropertiesRepo(), JavaPropertiesSource(), LinuxEnvSource()
        )
        // The database is built on a named file rather than in memory, so every graph opens the
        // same name.
        database = Room.databaseBuilder(app, ParametersDatabase::class.java, "ParametersDatabase").build()
        analytics = AnalyticsLogger()
        logger = ParameterEventLoggerImpl(app, analytics, scope)
        // The repository and wrapper share this dataManager, logger and scope.
        repository = SettingsRepositoryImpl(dataManager, database, analytics, logger, scope)
        wrapper = SettingsRepositoryWrapperImpl(dataManager, logger, scope)
    }
}
