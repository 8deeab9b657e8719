/*
 * Stand-in for the obfuscated name `kc.j_2`, kotlinx.coroutines' SafeFlow (package-private there): the flow of a
 * block, built by FlowKt.flow.
 */
package kc;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class j_2 implements Flow {
    private final Flow flow;

    public j_2(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
