/*
 * Stand-in for the invented name `flow.SharedFlows`, under which the recovered code calls kotlinx.coroutines'
 * Channel factory: `create` takes the arguments of the decompiled `Channel$default` call (capacity, overflow
 * policy, default mask): null or masked arguments
 * take the library's defaults (RENDEZVOUS, BufferOverflow.SUSPEND).
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SharedFlows {
    private SharedFlows() {
    }

    public static Channel create(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity,
                onBufferOverflow == null || (defaults & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }
}
