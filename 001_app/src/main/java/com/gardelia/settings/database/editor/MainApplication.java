package com.gardelia.settings.database.editor;

import android.content.Context;

import app.di.HiltBaseApplication;
import di.StartupTask;
import app.settings.editor.SettingsRepository;

import com.topjohnwu.superuser.Shell;

import app.startup.ContextInitializer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class MainApplication extends HiltBaseApplication {
    public SettingsRepository appPreferences;
    static {
        // This runs at class load, before onCreate calls MainShell.get(), so the builder is set
        // before any shell exists. The check below throws if a shell already exists or is being
        // created.
        Shell.setDefaultBuilder(Shell.Builder.create().setFlags(Shell.FLAG_MOUNT_MASTER).setTimeout(10L));
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        ContextInitializer.INSTANCE.invoke(context);
        // The shell is requested only after the context initializer has run.
        Shell.getShell();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartupTask(this, null));
    }
}
