/*
 * Stand-in for the invented name `flowinternal.CombinedFlow`, the flow kotlinx.coroutines' `combine(flow, flow2,
 * transform)` builds (internal there): it hands on to FlowKt.combine.
 */
package flowinternal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow implements flows.Flow {
    private final kotlinx.coroutines.flow.Flow flow;

    public CombinedFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2, Function3 transform) {
        this.flow = FlowKt.combine(flow, flow2, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
