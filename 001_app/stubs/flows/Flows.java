/*
 * Stand-in for the invented name `flows.Flows`, under which the recovered code calls kotlinx.coroutines'
 * StateFlowKt.MutableStateFlow (`createState`) and the decompiled `Channel$default` call (`createChannel`: capacity,
 * overflow, default mask; its defaults written out). Each member hands on to the real library member.
 */
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Flows {
    private Flows() {
    }

    public static MutableStateFlow createState(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity, (defaults & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }
}
