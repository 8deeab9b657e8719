/*
 * Application base that owns the component manager. On the first onCreate it sets
 * MainApplication's appPreferences from the singleton component, and only then lets normal startup
 * run.
 */
package app.di;

import app.settings.editor.SettingsRepository;

import android.app.Application;

import com.gardelia.settings.database.editor.MainApplication;

import dagger.hilt.android.internal.managers.g_2;

import t5.f_2;

public abstract class HiltBaseApplication extends Application implements ib.b_2 {
    /**
     * Guards against injecting a second time if onCreate runs again.
     */
    public boolean injected = false;

    public final g_2 componentManager =
            new g_2(new f_2(this, 29));

    @Override
    public final Object d() {
        return componentManager.d();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that the field is already set when subclass
        // startup code reads it. The casts require this object to be a MainApplication and the
        // component to be a SingletonCImpl.
        if (!injected) {
            injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.d();
            ((MainApplication) this).appPreferences = (SettingsRepository) ((SingletonCImpl) applicationComponent).appPreferencesProvider.get();
        }
        super.onCreate();
    }
}
