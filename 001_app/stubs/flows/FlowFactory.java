/*
 * Stand-in for the invented name `flows.FlowFactory`, under which the recovered code calls kotlinx.coroutines'
 * StateFlowKt.MutableStateFlow (`newStateFlow`).
 */
package flows;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static MutableStateFlow newStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
