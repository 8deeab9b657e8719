/*
 * Runs the consumer side of a message actor: it takes messages from the actor's queue one at a
 * time, passes each to the actor's consume callback, and stops once the shared pending-message
 * counter falls to zero.
 */
package app.flow

import actor.MessageActor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive

class ConsumerLoopCoroutine(
    private val holder: MessageActor
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val rendezvous = holder.remainingMessages as AtomicInteger
        // The counter must already be positive when the loop starts; a zero or negative count
        // fails here before anything is received.
        if (rendezvous.get() <= 0) {
            throw IllegalStateException("Check failed.")
        }

        // consume until the pending message counter drops to zero
        while (true) {
            (holder.scope as CoroutineScope).coroutineContext.ensureActive()
            val consumerAction = holder.consumeMessage as suspend (Any?) -> Unit
            val producer: ReceiveChannel<Any?> = holder.queue as Channel<Any?>
            val element = producer.receive()
            consumerAction(element)
            // The decrement comes only after the message is consumed, so the counter stays above
            // zero while a message is still in progress.
            if ((holder.remainingMessages as AtomicInteger).decrementAndGet() == 0) return
        }
    }
}
