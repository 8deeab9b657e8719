package flow

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The event stream of the settings repositories: their channel read as a flow (`receiveAsFlow`), handed out where
 * the repository interfaces declare a StateFlow. The jobs [emit] into it; each event reaches one collector, and an
 * emit waits for a collector (the channel is a rendezvous one). [value] is the last event sent.
 */
class ChannelStateFlow(private val channel: Channel<Any?>) : StateFlow<Any?> {

    private val events = channel.receiveAsFlow()

    @Volatile
    override var value: Any? = null
        private set

    override val replayCache: List<Any?>
        get() = listOf(value)

    suspend fun emit(event: Any?) {
        value = event
        channel.send(event)
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        events.collect(collector)
        awaitCancellation()
    }
}
