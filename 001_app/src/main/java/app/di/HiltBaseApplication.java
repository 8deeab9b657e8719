package app.di;

import app.modules.AppModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.settings.editor.SettingsRepository;

import android.app.Application;

import com.gardelia.settings.database.editor.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;


public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonCImpl(new AppModule(), new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits field injection to the first onCreate call on this instance.
        if (!injected) {
            injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.generatedComponent();
            ((MainApplication) this).appPreferences = (SettingsRepository) ((SingletonCImpl) applicationComponent).appPreferencesProvider.get();
        }
        // Injection runs before super.onCreate(), so appPreferences is set once this call returns.
        super.onCreate();
    }
}
