/*
 * Stand-in for the invented name `flows.StateFlow`, kotlinx.coroutines' ReadonlyStateFlow (internal there): the
 * read-only view of a state flow (`asStateFlow()`, and what `stateIn` hands out). `flow` is the state flow it views;
 * each member hands on to it.
 */
package flows;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlow<T> implements kotlinx.coroutines.flow.StateFlow<T> {
    public final kotlinx.coroutines.flow.StateFlow<T> flow;

    public StateFlow(kotlinx.coroutines.flow.StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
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
