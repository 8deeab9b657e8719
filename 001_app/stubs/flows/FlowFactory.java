/*
 * Stand-in for the invented name `flows.FlowFactory`, under which the recovered code calls kotlinx.coroutines' flow
 * factories (`newStateFlow` = MutableStateFlow, handed out as a `StateLiveData`). Each member hands on to the real
 * library member.
 */
package flows;

import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static StateLiveData newStateFlow(Object value) {
        return new StateLiveData(StateFlowKt.MutableStateFlow(value));
    }
}
