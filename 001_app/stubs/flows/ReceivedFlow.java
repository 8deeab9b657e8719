/*
 * Stand-in for the invented name `flows.ReceivedFlow`, kotlinx.coroutines' ChannelAsFlow (internal there): the flow
 * that receives from a channel, as FlowKt.receiveAsFlow builds it.
 */
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ReceivedFlow<T> implements kotlinx.coroutines.flow.Flow<T> {
    private final kotlinx.coroutines.flow.Flow<T> flow;

    public ReceivedFlow(ReceiveChannel<T> channel) {
        this.flow = FlowKt.receiveAsFlow(channel);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
