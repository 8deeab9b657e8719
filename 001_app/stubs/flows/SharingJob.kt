/*
 * Stand-in for the invented name `flows.SharingJob`, the coroutine body of kotlinx.coroutines' launchSharing (internal
 * there) that `shareIn`/`stateIn` start: it copies the upstream into the shared flow while the started policy says
 * so, written on the library's public SharingStarted.command, distinctUntilChanged and collectLatest.
 */
package flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class SharingJob(
    private val started: SharingStarted,
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
    private val shared: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue === FlowFactory.NO_VALUE) shared.resetReplayCache() else shared.tryEmit(initialValue)
                }
            }
        }
    }
}
