package app.di

import android.content.Context
import app.backup.networkStatusFlow
import kotlinx.coroutines.flow.Flow

/** Holds the application context for the services built around it (BackupRepository's network state). */
class AppContainer(val context: Context) {
    /** Whether the device has a network with internet, as the platform reports it (NetworkStatusMonitor). */
    val networkFlow: Flow<Boolean> get() = networkStatusFlow()
}
