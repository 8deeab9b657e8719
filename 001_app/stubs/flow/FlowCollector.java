/*
 * Stand-in for the invented name `flow.FlowCollector`, under which the recovered code implements
 * kotlinx.coroutines' FlowCollector. It is that interface (`emit(value, continuation)`); the project's
 * collectors that implement it are handed to the library's `collect`.
 */
package flow;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
