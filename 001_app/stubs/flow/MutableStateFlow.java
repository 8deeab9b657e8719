/*
 * Stand-in for the invented name `flow.MutableStateFlow`, under which the recovered code types kotlinx.coroutines'
 * MutableStateFlow. It is that interface (a class here: a Java interface can't inherit the library's two collect
 * declarations); the state flows the stand-ins hand out (`flows.StateLiveData`) extend it.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class MutableStateFlow<T> implements kotlinx.coroutines.flow.MutableStateFlow<T> {
    @Override
    public abstract Object collect(FlowCollector collector, Continuation continuation);
}
