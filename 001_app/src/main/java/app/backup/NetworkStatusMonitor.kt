/*
 * Exposes internet connectivity as a Flow of Booleans. A ConnectivityManager callback pushes
 * changes, and one initial reading is sent after registration. Without a ConnectivityManager, the
 * flow emits false and completes.
 */
package app.backup

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.getSystemService
import app.di.AppContainer as ContextContainer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun ContextContainer.networkStatusFlow(): Flow<Boolean> =

    callbackFlow {

        val cm = context.getSystemService<ConnectivityManager>()
            ?: run {
                send(false)
                close()
                return@callbackFlow
            }

        val callback = NetworkStatusCallback(this)

        cm.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )

        // API 23 and later check the active network's capabilities, while older releases fall back
        // to the deprecated NetworkInfo.
        val initializeConnection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            val cap = network?.let { cm.getNetworkCapabilities(it) }
            cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.isConnected == true
        }

        // trySend drops the reading instead of suspending if the buffer is full.
        trySend(initializeConnection)

        // The callback stays registered until the collector cancels or closes the flow.
        awaitClose {
            cm.unregisterNetworkCallback(callback)
        }
    }
