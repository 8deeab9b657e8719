/*
 * Stand-in for the invented name `flows.ReceiveFlow`, kotlinx.coroutines' ChannelAsFlow (internal there): the flow
 * that receives from a channel, built by FlowKt.receiveAsFlow.
 */
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ReceiveFlow implements Flow {
    private final Flow flow;

    public ReceiveFlow(ReceiveChannel channel) {
        this.flow = FlowKt.receiveAsFlow(channel);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
