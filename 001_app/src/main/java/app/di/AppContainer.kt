package app.di

import android.content.Context

/** Holds the application context for the services built around it (BackupRepository's network state). */
class AppContainer(val context: Context)
