/*
 * Fails pending update requests when a data store's message queue is torn down; read requests get
 * no reply and are ignored.
 */
package app.flow

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class DataStoreCancelHandler(arity: Int) :
    Lambda<Unit>(arity),
    (DataStoreMessage, Throwable?) -> Unit {

    override fun invoke(msg: DataStoreMessage, cause: Throwable?) {
        if (msg is UpdateMessage) {
            // With no cause given, a new cancellation exception is used so the update is still
            // failed.
            val error = cause ?: CancellationException(
                "DataStore scope was cancelled before updateData could complete"
            )
            msg.ack.completeExceptionally(error)
        }
    }

    companion object {
        @JvmField
        val instance = DataStoreCancelHandler(2)
    }
}
