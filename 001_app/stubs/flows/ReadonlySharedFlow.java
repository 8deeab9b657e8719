/*
 * Stand-in for the invented name `flows.ReadonlySharedFlow`, kotlinx.coroutines' ReadonlySharedFlow (internal there):
 * the read-only view of a shared flow that `asSharedFlow()` gives. Each member hands on to that view.
 */
package flows;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class ReadonlySharedFlow<T> implements SharedFlow<T> {
    private final SharedFlow<T> flow;

    public ReadonlySharedFlow(MutableSharedFlow<T> flow) {
        this.flow = FlowKt.asSharedFlow(flow);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
