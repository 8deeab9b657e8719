/*
 * Stand-in for the invented name `flows.FlowFactory`, under which the recovered code calls kotlinx.coroutines'
 * StateFlowKt.MutableStateFlow (`newStateFlow`, handed out as a `StateLiveData`) and SharedFlowKt.MutableSharedFlow
 * (`newSharedFlow`; `newSharedFlowDefault` takes the arguments of the decompiled `MutableSharedFlow$default` call:
 * replay, overflow and the default mask, its defaults written out), both handed out as a `MutableEventFlow`, and
 * reads `NO_VALUE`, the library's marker for "no initial value" of a shared flow.
 */
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static StateLiveData newStateFlow(Object value) {
        return new StateLiveData(StateFlowKt.MutableStateFlow(value));
    }

    public static final symbols.Symbol NO_VALUE = new symbols.Symbol("NO_VALUE");

    public static MutableEventFlow newSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new MutableEventFlow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    public static MutableEventFlow newSharedFlowDefault(int replay, BufferOverflow onBufferOverflow, int defaults) {
        return new MutableEventFlow(SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, 0, (defaults & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow));
    }
}
