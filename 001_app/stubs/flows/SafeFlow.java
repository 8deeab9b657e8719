/*
 * Stand-in for the invented name `flows.SafeFlow`, kotlinx.coroutines' SafeFlow (package-private in the library): the
 * flow `flow(block)` builds, which the recovered code constructs with its block. Collecting hands on to the flow the
 * library builds.
 */
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SafeFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    public SafeFlow(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
