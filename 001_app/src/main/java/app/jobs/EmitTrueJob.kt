package app.jobs

import kotlinx.coroutines.CoroutineScope

class EmitTrueJob(val owner: ParameterEventLoggerImpl) {
    /**
     * Send may suspend until the channel has room or a receiver.
     */
    suspend fun run(scope: CoroutineScope) {
        owner.channel.send(true)
    }
}
