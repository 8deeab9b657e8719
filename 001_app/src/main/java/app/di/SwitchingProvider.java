/*
 * Builds the app-wide dependency whose id this instance was created with. It reads further
 * dependencies through the provider fields of SingletonCImpl, so the graph is built from inside
 * these cases: case 15 pulls in cases 0, 6, 16, 17 and 18, and case 6 pulls in 7 through 12. The
 * case 4 path also turns the bundled XML defaults resource into a key/value map for Firebase
 * Remote Config. Ids outside 0 to 19 throw AssertionError.
 */
package app.di;

import app.settings.editor.SettingsRepository;
import app.settings.editor.SettingsViewModel;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase;
import com.gardelia.settings.database.editor.data.database.ParametersDatabase;
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo;

import app.settings.AnalyticsLogger;
import app.settings.RateAppManager;
import app.settings.RemoteConfigHolder;

import app.settings.edit.DataManagerHolder;
import app.settings.edit.GlobalSettingsSource;
import app.settings.edit.JavaPropertiesSource;
import app.settings.edit.LinuxEnvSource;
import app.settings.edit.SecureSettingsSource;
import app.settings.edit.SystemSettingsSource;

import hc.e0_2;
import hc.m0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.data.coroutines.i0_2;

import app.backups.local.BackupsDaoImpl;
import androidx.room.migration.Migration;

import app.backup.BackupRepository;

import app.backup2.CloudBackupRepository;

import app.modules.AppModule;

import lb.a_2;

public final class SwitchingProvider implements a_2 {
    public final SingletonCImpl singletonCImpl;

    /**
     * Picks the case in get; the valid range is 0 to 19.
     */
    public final int id;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every case builds a new object when get runs. Whether one instance is shared depends on
        // how the SingletonCImpl field wraps this provider.
        switch (id) {
        case 0: // app.settings.editor.SettingsRepository
            {
                Context context = singletonCImpl.applicationContextModule.b;
                a9.c_2.I(context);
                return new SettingsRepository(context);
            }

        case 1: // app.settings.AnalyticsLogger
            return new AnalyticsLogger();

        case 2: // app.settings.RateAppManager
            {
                Context context = singletonCImpl.applicationContextModule.b;
                a9.c_2.I(context);
                return new RateAppManager(context);
            }

        case 3: // app.settings.RemoteConfigHolder
            // Wraps the FirebaseRemoteConfig from remoteConfigProvider, which is case 4.
            return new RemoteConfigHolder((FirebaseRemoteConfig) singletonCImpl.remoteConfigProvider.get());

        case 4: // f9.b_2
            {
                AppModule appModule = singletonCImpl.applicationModule;
                // Reads the settings from configSettingsProvider (case 5, which sets the default
                // minimum fetch interval) and applies them to the default-app FirebaseRemoteConfig
                // instance before the defaults are loaded.
                FirebaseRemoteConfigSettings configSettings = (FirebaseRemoteConfigSettings) singletonCImpl.configSettingsProvider.get();
                appModule.getClass();
                a9.c_2.J(configSettings, "configSettings");
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                a9.c_2.H(remoteConfig, "getInstance()");
                remoteConfig.setConfigSettingsAsync(configSettings);
                Context context = singletonCImpl.applicationContextModule.b;
                // Collects key to value pairs from the defaults XML. If the resources are missing
                // or parsing fails at once, the map stays empty and empty defaults are still set.
                HashMap map = new HashMap<>();
                // Reads the key/value entries of the bundled remote config defaults
                try {
                    Resources resources = context.getResources();
                    // With no resources it only logs, and falls through to setDefaultsAsync with
                    // an empty map.
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        int eventType = xml.getEventType();
                        String tagName = null;
                        String key = null;
                        String value = null;
                        // The event codes are the XmlPullParser constants: 1 is END_DOCUMENT, 2
                        // START_TAG, 3 END_TAG and 4 TEXT. The loop walks every event until the
                        // document ends.
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                // Remembers the open tag so the TEXT event that follows knows
                                // whether it is a key or a value.
                                tagName = xml.getName();
                            } else if (eventType == 3) {
                                if (xml.getName().equals("entry")) {
                                    // An entry closes here. A complete pair is stored, a
                                    // half-filled one is logged and dropped, and both slots are
                                    // cleared so that no leftover key pairs with the next entry's
                                    // value. A repeated key overwrites the earlier value in the
                                    // map.
                                    if (key != null && value != null) {
                                        map.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Any closing tag clears the tag name, so text that follows a
                                // closing tag is ignored rather than read as a key or value.
                                tagName = null;
                            } else if (eventType == 4 && tagName != null) {
                                // This is a string switch. The hash picks a candidate and equals
                                // confirms it, so a different tag with the same hash still maps to
                                // -1. For example, "key" hashes to 107·31² + 101·31 + 121 =
                                // 106079.
                                int hashCode = tagName.hashCode();
                                int tagIndex;
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && tagName.equals("value")) {
                                        tagIndex = 1;
                                    } else {
                                        tagIndex = -1;
                                    }
                                } else if (tagName.equals("key")) {
                                    tagIndex = 0;
                                } else {
                                    tagIndex = -1;
                                }
                                // tagIndex 0 stores the key text, 1 stores the value text, and -1
                                // only logs a warning about an unexpected tag.
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        Log.w("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.");
                                    } else {
                                        value = xml.getText();
                                    }
                                } else {
                                    key = xml.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException parseError) {
                    // On a parse or IO error the entries read before the failure stay in the map
                    // and are still applied below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parseError);
                }
                // Registers the collected pairs as in-app defaults; the instance is returned right
                // away without waiting for the asynchronous call.
                remoteConfig.setDefaultsAsync(map);
                return remoteConfig;
            }

        case 5: // f9.h_2
            {
                singletonCImpl.applicationModule.getClass();
                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // Case 5 only sets the minimum fetch interval, using Firebase's own default
                // constant.
                settingsBuilder.setMinimumFetchIntervalInSeconds(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
                return settingsBuilder.build();
            }

        case 6: // app.settings.editor.SettingsViewModel
            // Case 6 combines six independent sources from cases 7 to 12. The field names differ
            // from the types they are cast to, so the case number is the reliable link.
            return new SettingsViewModel((SystemSettingsSource) singletonCImpl.dataSourceProvider.get(), (SecureSettingsSource) singletonCImpl.localSourceProvider.get(), (GlobalSettingsSource) singletonCImpl.remoteSourceProvider.get(), (AndroidPropertiesRepo) singletonCImpl.androidPropertiesRepoProvider.get(), (JavaPropertiesSource) singletonCImpl.propertiesParserProvider.get(), (LinuxEnvSource) singletonCImpl.xmlParserProvider.get());

        case 7: // app.settings.edit.SystemSettingsSource
            // Cases 7 to 9 each get the Application object returned by ia.a_2.a from the context
            // module.
            return new SystemSettingsSource(ia.a_2.a(singletonCImpl.applicationContextModule));

        case 8: // app.settings.edit.SecureSettingsSource
            return new SecureSettingsSource(ia.a_2.a(singletonCImpl.applicationContextModule));

        case 9: // app.settings.edit.GlobalSettingsSource
            return new GlobalSettingsSource(ia.a_2.a(singletonCImpl.applicationContextModule));

        case 10: // com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
            // Cases 10 to 12 need no dependencies.
            return new AndroidPropertiesRepo();

        case 11: // app.settings.edit.JavaPropertiesSource
            return new JavaPropertiesSource();

        case 12: // app.settings.edit.LinuxEnvSource
            return new LinuxEnvSource();

        case 13: // app.settings.RemoteConfigHolder
            {
                AppModule appModule = singletonCImpl.applicationModule;
                // Case 13 returns the holder from remoteConfigWrapperProvider (case 3) unchanged
                // after passing it to a9.c_2.J under the name "remoteConfig".
                RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) singletonCImpl.remoteConfigWrapperProvider.get();
                appModule.getClass();
                a9.c_2.J(remoteConfigHolder, "remoteConfig");
                return remoteConfigHolder;
            }

        case 14: // com.gardelia.settings.database.editor.data.database.ParametersDatabase
            {
                AppModule appModule = singletonCImpl.applicationModule;
                Context context = singletonCImpl.applicationContextModule.b;
                a9.c_2.I(context);
                appModule.getClass();
                // The database is built from the application context of the module's context and
                // is named "ParametersDatabase".
                Context applicationContext = context.getApplicationContext();
                return (ParametersDatabase) new i0_2(applicationContext, ParametersDatabase.class,
                        "ParametersDatabase").a();
            }

        case 15: // app.backup.BackupRepository
            {
                // Case 15 gathers the SettingsViewModel (case 6), the DAO from BackupsDatabase
                // (case 16), the CloudBackupRepository (case 17), the SettingsRepository (case 0),
                // the context and the scope (case 18). It then constructs the repository with a
                // new AppContainer on each call.
                SettingsViewModel dataManager = (SettingsViewModel) singletonCImpl.dataManagerProvider.get();
                BackupsDatabase database = (BackupsDatabase) singletonCImpl.backupsDatabaseProvider.get();
                singletonCImpl.applicationModule.getClass();
                a9.c_2.J(database, "backupDatabase");
                BackupsDaoImpl backupsDao = database.backupDao();
                a9.c_2.I(backupsDao);
                CloudBackupRepository cloudBackupRepository = (CloudBackupRepository) singletonCImpl.backupDaoProvider.get();
                SettingsRepository settingsRepository = (SettingsRepository) singletonCImpl.appPreferencesProvider.get();
                hb.a_2 contextModule = singletonCImpl.applicationContextModule;
                Context context = contextModule.b;
                a9.c_2.I(context);
                // context and containerContext come from the same field, so both constructor
                // arguments refer to the same Context.
                Context containerContext = contextModule.b;
                a9.c_2.I(containerContext);
                return new BackupRepository(dataManager, backupsDao, cloudBackupRepository, settingsRepository, context,
                        new AppContainer(containerContext), (CoroutineScope) singletonCImpl.permissionDeniedProvider.get());
            }

        case 16: // com.gardelia.settings.database.editor.data.backups.source.local.BackupsDatabase
            {
                AppModule appModule = singletonCImpl.applicationModule;
                Context context = singletonCImpl.applicationContextModule.b;
                a9.c_2.I(context);
                appModule.getClass();
                Context applicationContext = context.getApplicationContext();
                i0_2 builder = new i0_2(applicationContext, BackupsDatabase.class, "BackupsDatabase");
                // Registers BackupsDatabase.converters as the migration array on the builder
                // before the database is built.
                Migration[] migrations = {BackupsDatabase.converters};
                builder.addMigrations(migrations);
                return (BackupsDatabase) builder.a();
            }

        case 17: // app.backup2.CloudBackupRepository
            // Case 17 takes its scope from permissionDeniedProvider (case 18), the same provider
            // that case 15 passes to BackupRepository.
            return new CloudBackupRepository((CoroutineScope) singletonCImpl.permissionDeniedProvider.get());

        case 18: // hc.d0_2
            {
                // Cases 15 and 17 cast this result to CoroutineScope. It is built from e0_2.c()
                // and the dispatcher m0_2.a.
                CoroutineDispatcher dispatcher = m0_2.a;
                a9.c_2.I(dispatcher);
                return e0_2.b(n9.g_2.C(e0_2.c(), dispatcher));
            }

        case 19: // app.settings.edit.DataManagerHolder
            // Case 19 wraps the SettingsViewModel from case 6; SearchResultsViewModel reads it
            // through tablesProvider.
            return new DataManagerHolder((SettingsViewModel) singletonCImpl.dataManagerProvider.get());

        // Any id outside 0 to 19 fails at the first get. For example, new SwitchingProvider(c,
        // 20).get() throws AssertionError(20).
        default: throw new AssertionError(id);
        }
    }
}
