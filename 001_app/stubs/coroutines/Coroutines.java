/*
 * Stand-in for the invented name `coroutines.Coroutines`, under which the recovered code calls kotlinx.coroutines'
 * flow and channel builders. Each member hands on to the real library member (`stateIn` = FlowKt.stateIn).
 */
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class Coroutines {
    private Coroutines() {
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
