/*
 * Stand-in for the invented name `flows.MutableEventFlow`, kotlinx.coroutines' MutableSharedFlow as the recovered code
 * types its event fields. Java can't alias a type, so the flows that `FlowFactory.newSharedFlow` builds are handed out
 * under this name: each member hands on to the library's MutableSharedFlow.
 */
package flows;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MutableEventFlow<T> implements MutableSharedFlow<T> {
    private final MutableSharedFlow<T> flow;

    public MutableEventFlow(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
