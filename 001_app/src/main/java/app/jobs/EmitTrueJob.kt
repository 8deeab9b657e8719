package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmitTrueJob(val owner: ParameterEventLoggerImpl) : suspend (CoroutineScope) -> Unit {

    /** The form ParameterEventLoggerImpl launches from Java, which passes a null continuation. */
    constructor(owner: ParameterEventLoggerImpl, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Send may suspend until the channel has room or a receiver.
     */
    suspend fun run(scope: CoroutineScope) {
        owner.channel.send(true)
    }
}
