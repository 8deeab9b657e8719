/*
 * Prepares the shell and startup work. The static block installs a ShellBuilder as MainShell's
 * default before any shell exists. After the base class's setup, onCreate hands the application
 * context to ContextInitializer, calls MainShell.get() and passes a new StartupTask to d_2.D.
 */
package com.gardelia.settings.database.editor;

import android.content.Context;

import app.di.HiltBaseApplication;
import di.StartupTask;
import app.settings.editor.SettingsRepository;

import shell.MainShell;
import shell.ShellBuilder;

import app.startup.ContextInitializer;

import threads.AppExecutors;

import java.util.concurrent.ExecutorService;

public final class MainApplication extends HiltBaseApplication {
    public SettingsRepository appPreferences;
    static {
        // Reading the field initializes the executor class
        ExecutorService executor = AppExecutors.executor;
        ShellBuilder builder = new ShellBuilder();
        builder.flags = 2;
        builder.timeout = 10L;
        // The check and the assignment share the MainShell class lock, so the default is set only
        // while no shell is cached or being created; otherwise class loading fails with
        // IllegalStateException.
        synchronized (MainShell.class) {
            if (MainShell.isInitializing || MainShell.getCachedShell() != null) {
                throw new IllegalStateException("The main shell was already created");
            }
            MainShell.defaultBuilder = builder;
        }
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        ContextInitializer.INSTANCE.invoke(context);
        MainShell.get();
        com.bumptech.glide.d_2.D(new StartupTask(this, null));
    }
}
