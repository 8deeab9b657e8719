package com.gardelia.settings.database.editor;

import android.content.Context;

import app.di.HiltBaseApplication;
import di.StartupTask;
import app.settings.editor.SettingsRepository;

import com.topjohnwu.superuser.Shell;
import shell.MainShell;

import app.startup.ContextInitializer;

import threads.AppExecutors;

import java.util.concurrent.ExecutorService;

public final class MainApplication extends HiltBaseApplication {
    public SettingsRepository appPreferences;
    static {
        // Reading the field initializes the executor class
        ExecutorService executor = AppExecutors.executor;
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
        MainShell.get();
        com.bumptech.glide.d_2.D(new StartupTask(this, null));
    }
}
