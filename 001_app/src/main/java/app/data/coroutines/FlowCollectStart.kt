/*
 * Turns a Callable into a flow that emits its result once right away and again after each signal
 * on a channel given to a ChannelObserver for tableNames. The query loop runs on a dispatcher
 * chosen by inTransaction. It hands results through a rendezvous channel, so each call waits until
 * the collector has taken the previous result.
 */
package app.data.coroutines

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

suspend fun FlowCollector<Any?>.flowCollectStart(
    inTransaction: Boolean,
    db: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<*>)
{
    coroutineScope {
        // The channel is conflated, so signals that arrive while a query is running merge into one
        // rerun.
        val resultChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = ChannelObserver(tableNames, resultChannel)
        // signal once so that the first query runs right away
        resultChannel.trySend(Unit)
        a9.b_2.w(coroutineContext[TransactionElement.Key])

        val transactionDispatcher = if (inTransaction) com.bumptech.glide.d_2.p(db) else com.bumptech.glide.d_2.n(db)
        val queryResults = Channel<Any?>()
        launch(transactionDispatcher) {
            db.e.a(observer)
            try {
                // run the query again for every invalidation signal
                for (signal in resultChannel) {
                    queryResults.send(callable.call())
                }
            } finally {
                // This also runs on cancellation, so the observer is removed when collection
                // stops.
                db.e.c(observer)
            }
        }

        emitAll(queryResults)
    }
}
