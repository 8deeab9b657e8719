/*
 * Stand-in for the invented name `tasks.ChannelsKt`, under which the recovered code calls kotlinx.coroutines'
 * Channel factory and receiveAsFlow. `Channel` takes the arguments of the decompiled `Channel$default` call
 * (capacity, overflow policy, default mask): null or masked arguments
 * take the library's defaults (RENDEZVOUS, BufferOverflow.SUSPEND).
 */
package tasks;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelsKt {
    private ChannelsKt() {
    }

    public static Channel Channel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity,
                onBufferOverflow == null || (defaults & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }

    public static Flow receiveAsFlow(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
